/*
 * Styling for a form's background, title, caption and button, where every field is optional,
 * colors are plain strings, and fonts and corner radii reuse the shared theme types.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeFormTheme {
    val backgroundColor: String?
    val backgroundBorderColor: String?
    val backgroundRadius: BridgeThemeRadius?
    val titleFontColor: String?
    val titleFont: BridgeThemeFont?
    val captionFontColor: String?
    val captionFont: BridgeThemeFont?
    val buttonFontColor: String?
    val buttonFont: BridgeThemeFont?
    val buttonBackgroundColor: String?
    val buttonBorderColor: String?
    val buttonRadius: BridgeThemeRadius?
}
