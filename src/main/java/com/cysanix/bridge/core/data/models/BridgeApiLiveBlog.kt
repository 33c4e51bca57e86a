package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeLiveBlog
import kotlinx.serialization.Serializable

/**
 * Wire model of a live blog header; only id is required and a blog may list no sponsors.
 */
@Serializable
data class BridgeApiLiveBlog(
    override val id: String,
    override val title: String? = null,
    override val summary: String? = null,
    override val theme: BridgeApiLiveBlogTheme? = null,
    override val isLive: Boolean = false,
    override val sponsors: List<BridgeApiSponsor> = emptyList(),
) : BridgeLiveBlog
