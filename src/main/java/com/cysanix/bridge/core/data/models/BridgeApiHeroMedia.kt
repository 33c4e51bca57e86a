package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeHeroMedia
import kotlinx.serialization.Serializable

/**
 * Lead media of an article, form or poll; every field may be null.
 */
@Serializable
data class BridgeApiHeroMedia(
    override val title: String? = null,
    override val content: BridgeApiContentBlock? = null,
    override val summary: String? = null,
) : BridgeHeroMedia
