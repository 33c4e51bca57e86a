package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.network2.core.models.NetworkResponse

/**
 * Fetches a single article from the CMS by slug.
 * 
 * @param repository The BridgeRepository instance
 * @param headers The request headers
 * @param slug The slug of the article to fetch
 * @param clientId The client ID
 * @return NetworkResponse containing BridgeApiCmsArticleResponse
 */
internal suspend fun fetchCmsArticleBySlug(
    repository: BridgeRepository,
    headers: Map<String, String>,
    slug: String,
    clientId: String,
): NetworkResponse<BridgeApiCmsArticleResponse> =
    repository.bridgeCmsService.getArticleBySlug(
        headers = headers,
        articleSlug = slug,
        clientId = clientId
    )
