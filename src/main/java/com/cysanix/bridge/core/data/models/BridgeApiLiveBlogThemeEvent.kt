/*
 * Holds one live-blog event style's colours as serializable strings behind the domain event
 * interface.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeLiveBlogThemeEvent
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any colour is missing or null.
 */
@Serializable
data class BridgeApiLiveBlogThemeEvent(
    override val backgroundColor: String,
    override val fontColor: String,
    override val iconColor: String,
    override val linkColor: String
) : BridgeLiveBlogThemeEvent
