package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.domain.models.Article

/**
 * Converts [BridgeApiCmsArticlesResponse] to a list of domain [Article]s.
 * Returns an empty list if the response data is empty.
 */
internal fun BridgeApiCmsArticlesResponse.toArticles(): List<Article> =
    articles
        .map { it.toDomainArticle() }
