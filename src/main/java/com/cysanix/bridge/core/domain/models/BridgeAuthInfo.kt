/*
 * Access rules for content: the required entitlements, a login flag and an optional restriction
 * type.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeAuthInfo {
    val entitlements: List<BridgeEntitlement>
    val loginRequired: Boolean
    val restrictionType: String?
}
