/*
 * Read-only contract for an author's display details and social links.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeAuthor {
    val name: String?
    val title: String?
    val imageUrl: String?
    val socialHandles: List<BridgeAuthorHandles>
}
