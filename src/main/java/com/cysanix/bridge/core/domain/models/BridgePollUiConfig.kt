/*
 * Poll layout, option image orientation and theme, each of which is optional.
 */
package com.cysanix.bridge.core.domain.models

interface BridgePollUiConfig {
    val layout: BridgeThemeOrientation?
    val optionImageOrientation: BridgeThemeImageOrientation?
    val theme: BridgePollTheme?
}
