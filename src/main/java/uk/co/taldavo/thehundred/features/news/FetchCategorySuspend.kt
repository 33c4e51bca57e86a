package uk.co.taldavo.thehundred.features.news

import kotlinx.coroutines.rx2.await

/**
 * Fixed page size of 25; a null categoryId is passed through unfiltered. The articles come back as
 * the list's cards.
 */
internal suspend fun NewsViewModel.fetchCategory(pageNumber: Int, categoryId: String?) =
    repository.loadArticles(
        offset = pageNumber * 25,
        pageSize = 25,
        categoryId = categoryId
    ).await().mapNotNull { it.toNewsItem() }
