package uk.co.taldavo.thehundred.features.news

import kotlinx.coroutines.rx2.await

/**
 * Fixed page size of 25; a null categoryId is passed through unfiltered.
 */
internal suspend fun NewsViewModel.fetchCategory(pageNumber: Int, categoryId: String?) =
    repository.loadArticles(
        pageNumber = pageNumber,
        pageSize = 25,
        categoryId = categoryId
    ).await()
