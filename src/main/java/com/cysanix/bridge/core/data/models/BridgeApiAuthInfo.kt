/*
 * Data-layer BridgeAuthInfo decoded via kotlinx.serialization.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeAuthInfo
import kotlinx.serialization.Serializable

/**
 * Absent loginRequired or entitlements keys decode as false and an empty list.
 */
@Serializable
data class BridgeApiAuthInfo(
    override val loginRequired: Boolean = false,
    override val restrictionType: String?,
    override val entitlements: List<BridgeApiEntitlement> = emptyList(),
) : BridgeAuthInfo
