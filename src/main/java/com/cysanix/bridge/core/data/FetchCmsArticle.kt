package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.network2.core.models.NetworkResponse

/**
 * Fetches a single article from the CMS by article ID.
 * 
 * @param repository The BridgeRepository instance
 * @param headers The request headers
 * @param articleId The ID of the article to fetch
 * @param clientId The client ID
 * @return NetworkResponse containing BridgeApiCmsArticleResponse
 */
internal suspend fun fetchCmsArticle(
    repository: BridgeRepository,
    headers: Map<String, String>,
    articleId: String,
    clientId: String,
): NetworkResponse<BridgeApiCmsArticleResponse> =
    repository.bridgeCmsService.getArticle(
        headers = headers,
        articleId = articleId,
        clientId = clientId
    )
