/*
 * An entitlement identified by a required id, with an optional name.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeEntitlement {
    val id: String
    val name: String?
}
