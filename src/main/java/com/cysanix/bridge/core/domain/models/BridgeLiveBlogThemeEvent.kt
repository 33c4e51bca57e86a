/*
 * A complete color set in which all four colors are required strings.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeLiveBlogThemeEvent {
    val fontColor: String
    val backgroundColor: String
    val iconColor: String
    val linkColor: String
}
