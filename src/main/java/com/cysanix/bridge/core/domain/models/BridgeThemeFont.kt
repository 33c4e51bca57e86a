/*
 * A font reference with a required url, name and integer size.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeThemeFont {
    val url: String
    val name: String
    val size: Int
}
