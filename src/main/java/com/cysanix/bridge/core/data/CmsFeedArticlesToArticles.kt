package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.domain.models.Article

/**
 * Converts the articles of a CMS feed response to a list of domain [Article]s.
 */
internal fun BridgeApiCmsArticlesResponse.toFeedArticles(): List<Article> =
    articles
        .map { it.toDomainArticle() }
