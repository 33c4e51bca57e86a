package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.gallery.fetchArticles
import com.cysanix.bridge.ui.compose.gallery.toAuthHeader
import com.cysanix.bridge.core.domain.models.LinkedIdsParam

/**
 * Fetches related content articles from the API based on the related content block configuration.
 * Fetches from four sources:
 * 1. Explicit article IDs
 * 2. Category IDs
 * 3. Linked IDs
 * 4. Tags
 * A source whose request fails contributes no articles.
 *
 * @param repository The BridgeRepository instance
 * @param block The RelatedContentBlock containing the IDs and settings
 * @param authToken Optional authentication token
 * @param clientId The client ID
 * @param language The language code
 * @param currentArticleId The current article ID to filter out
 * @return List of distinct articles excluding the current article
 */
internal suspend fun fetchRelatedContentArticles(
    repository: BridgeRepository,
    block: ContentBlock.RelatedContentBlock,
    authToken: String?,
    clientId: String,
    language: String?,
    currentArticleId: String?,
): List<Article> {
    // Sources are appended in a fixed order (IDs, categories, linked IDs, tags), and the later
    // distinctBy keeps the first copy of each articleId. Reordering the blocks below changes which
    // copy survives and where it sits.
    val allArticles = mutableListOf<Article>()

    // Fetch by explicit article IDs
    if (!block.articleIds.isNullOrEmpty()) {
        // A failure here yields an empty list, so one bad source never stops the others from being
        // fetched.
        val articlesById = runCatching {
            // The IDs are sent as one comma-separated value, for example ["12", "34"] becomes
            // "12,34", so a single request covers them all.
            fetchArticles(
                repository = repository,
                clientId = clientId,
                authHeader = authToken?.toAuthHeader(),
                linkedId = null,
                tags = null,
                categoryId = null,
                articleIds = block.articleIds.joinToString(","),
                language = language,
                false
            )
        }.getOrElse { emptyList() }
        // Only the explicit-ID results are ordered newest first; the other sources keep the order
        // the API returned. Because these are added first, they lead the final list.
        allArticles.addAll(articlesById.sortedByDescending { it.publishDate })
    }

    // Fetch by category IDs
    if (!block.categoryIds.isNullOrEmpty()) {
        // Skipped when categoryIds is null or empty, so no request goes out without a filter.
        val articlesByCategory = runCatching {
            fetchArticles(
                repository = repository,
                clientId = clientId,
                authHeader = authToken?.toAuthHeader(),
                linkedId = null,
                tags = null,
                categoryId = block.categoryIds.joinToString(","),
                articleIds = null,
                language = language,
                false
            )
        }.getOrElse { emptyList() }
        // Duplicates of articles already found by ID are left in for now; they are removed at the
        // end.
        allArticles.addAll(articlesByCategory)
    }

    // Fetch by linked IDs
    if (!block.linkedIds.isNullOrEmpty()) {
        val articlesByLinked = runCatching {
            fetchArticles(
                repository = repository,
                clientId = clientId,
                authHeader = authToken?.toAuthHeader(),
                linkedId = LinkedIdsParam(block.linkedIds.groupBy({ it.sourceSystem.orEmpty() }, { it.sourceSystemId.orEmpty() })).contentLinkedIdString,
                tags = null,
                categoryId = null,
                articleIds = null,
                language = language,
                false
            )
        }.getOrElse { emptyList() }
        allArticles.addAll(articlesByLinked)
    }

    // Fetch by tags
    if (!block.tags.isNullOrEmpty()) {
        val articlesByTags = runCatching {
            fetchArticles(
                repository = repository,
                clientId = clientId,
                authHeader = authToken?.toAuthHeader(),
                linkedId = null,
                tags = block.tags,
                categoryId = null,
                articleIds = null,
                language = language,
                false
            )
        }.getOrElse { emptyList() }
        // Tags come last, so an article also matched by an earlier source keeps that earlier
        // position.
        allArticles.addAll(articlesByTags)
    }

    // Filter out current article and return distinct results
    return allArticles
        .distinctBy { it.articleId }
        .filter { it.articleId != currentArticleId }
}
