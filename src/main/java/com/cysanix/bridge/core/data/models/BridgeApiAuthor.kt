/*
 * Data-layer BridgeAuthor decoded via kotlinx.serialization, carrying nested handle objects.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeAuthor
import kotlinx.serialization.Serializable

/**
 * A missing socialHandles key decodes as an empty list.
 */
@Serializable
data class BridgeApiAuthor(
    override val name: String?,
    override val title: String?,
    override val imageUrl: String?,
    override val socialHandles: List<BridgeApiAuthorHandles> = emptyList()
) : BridgeAuthor
