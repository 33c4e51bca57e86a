/*
 * Holds a serializable live-blog theme that implements the domain BridgeLiveBlogTheme interface,
 * so decoded data can be read as the domain type.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeLiveBlogTheme
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present; only
 * postShadow also rejects null.
 */
@Serializable
data class BridgeApiLiveBlogTheme(
    override val titleFont: BridgeApiThemeFont?,
    override val bodyFont: BridgeApiThemeFont?,
    override val post: BridgeApiLiveBlogThemeEvent?,
    override val keyEvent: BridgeApiLiveBlogThemeEvent?,
    override val postCardStyle: BridgeThemeRadius?,
    override val postShadow: Boolean,
    override val general: BridgeApiLiveBlogThemeEvent?
) : BridgeLiveBlogTheme
