package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

/**
 * A single article; article must be non-null in the JSON, while categories may be null.
 */
@Serializable
internal data class BridgeApiCmsArticleResponse(
    val article: BridgeApiArticle,
    val categories: Map<String, BridgeApiCategory>?
)
