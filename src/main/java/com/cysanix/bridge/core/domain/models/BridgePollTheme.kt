/*
 * Full styling for a poll's background, title, caption, options, button and check icon. Every
 * field is optional, and selected and unselected option colors are given separately so the two
 * states can differ. Fonts and corner radii reuse the shared theme types.
 */
package com.cysanix.bridge.core.domain.models

interface BridgePollTheme {
    val backgroundColor: String?
    val backgroundBorderColor: String?
    val backgroundRadius: BridgeThemeRadius?
    val titleFontColor: String?
    val titleFont: BridgeThemeFont?
    val captionFontColor: String?
    val captionFont: BridgeThemeFont?
    val optionFont: BridgeThemeFont?
    val optionRadius: BridgeThemeRadius?
    val buttonFontColor: String?
    val buttonFont: BridgeThemeFont?
    val buttonBackgroundColor: String?
    val buttonBorderColor: String?
    val buttonRadius: BridgeThemeRadius?
    val selectedOptionFontColor: String?
    val selectedOptionBackgroundColor: String?
    val selectedOptionBorderColor: String?
    val unselectedOptionFontColor: String?
    val unselectedOptionBackgroundColor: String?
    val unselectedOptionBorderColor: String?
    val checkIconBackgroundColor: String?
    val checkIconBorderColor: String?
}
