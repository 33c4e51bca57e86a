/*
 * Serializable data-layer BridgeAuthorHandles pairing a provider with a handle and link.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeAuthorHandle
import com.cysanix.bridge.core.domain.models.BridgeAuthorHandles
import kotlinx.serialization.Serializable

/**
 * Only handle is nullable; provider and link have no defaults.
 */
@Serializable
data class BridgeApiAuthorHandles(
    override val provider: BridgeAuthorHandle,
    override val handle: String?,
    override val link: String,
) : BridgeAuthorHandles
