/*
 * Converts a grouped CMS articles response into a map of domain articles keyed by the response's
 * own group keys, keeping each key's list in its original order.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesGroupedResponse
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.network2.core.models.NetworkResponse

internal fun cmsArticlesGroupedByCategory(
    response: NetworkResponse<BridgeApiCmsArticlesGroupedResponse>
): Map<String, List<Article>> {
    // mapValues keeps every key and converts only its list; if articlesGrouped is null the result
    // is an empty map, so callers never get null.
    return response.data.articlesGrouped?.mapValues { entry ->
        // Converts each API article into the domain article model
        entry.value.map { it.toDomainArticle() }
    } ?: mapOf()
}
