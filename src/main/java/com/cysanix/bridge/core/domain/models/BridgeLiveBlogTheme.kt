/*
 * Live blog styling where fonts and card style are optional, postShadow is required, and the
 * general, post and key-event entries each supply a color set.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeLiveBlogTheme {
    val titleFont: BridgeThemeFont?
    val bodyFont: BridgeThemeFont?
    val postCardStyle: BridgeThemeRadius?
    val postShadow: Boolean
    val general: BridgeLiveBlogThemeEvent?
    val post: BridgeLiveBlogThemeEvent?
    val keyEvent: BridgeLiveBlogThemeEvent?
}
