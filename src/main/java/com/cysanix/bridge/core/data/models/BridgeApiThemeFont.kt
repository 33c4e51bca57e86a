/*
 * Implements the domain BridgeThemeFont as a serializable data class.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import kotlinx.serialization.Serializable

/**
 * The properties are non-null and have no defaults, so decoding requires url, name and size.
 */
@Serializable
data class BridgeApiThemeFont(
    override val url: String,
    override val name: String,
    override val size: Int
) : BridgeThemeFont
