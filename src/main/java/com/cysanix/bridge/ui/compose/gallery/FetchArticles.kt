package com.cysanix.bridge.ui.compose.gallery

import com.cysanix.bridge.core.data.BridgeRepository
import com.cysanix.bridge.core.data.toArticles
import com.cysanix.bridge.core.domain.models.Article

/**
 * One page of articles filtered by whichever of linked ids, tags, category ids or article ids is
 * given; the filters left null are not sent.
 */
internal suspend fun fetchArticles(
    repository: BridgeRepository,
    clientId: String,
    authHeader: String?,
    linkedId: String?,
    tags: List<String>?,
    categoryId: String?,
    articleIds: String?,
    language: String?,
    singlePage: Boolean,
): List<Article> = repository.bridgeCmsService.getArticles(
    token = authHeader,
    clientId = clientId,
    language = language,
    singlePage = singlePage,
    tags = tags,
    categoryId = categoryId,
    linkedIds = linkedId,
    articleId = articleIds,
).data.toArticles()
