package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeEntitlement
import kotlinx.serialization.Serializable

/**
 * One entitlement that unlocks restricted content.
 */
@Serializable
data class BridgeApiEntitlement(
    override val id: String,
    override val name: String? = null,
) : BridgeEntitlement
