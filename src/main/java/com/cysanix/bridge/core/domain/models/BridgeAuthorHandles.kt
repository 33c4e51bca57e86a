/*
 * One social profile of an author, with a required link and provider and an optional handle.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeAuthorHandles {
    val handle: String?
    val link: String
    val provider: BridgeAuthorHandle
}
