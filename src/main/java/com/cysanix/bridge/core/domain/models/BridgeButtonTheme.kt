/*
 * Immutable value holding optional button styling, where colors are plain strings and are not
 * checked here.
 */
package com.cysanix.bridge.core.domain.models

data class BridgeButtonTheme(
    val buttonFont: BridgeThemeFont?,
    val buttonFontColor: String?,
    val buttonRadius: BridgeThemeRadius?,
    val buttonBorderColor: String?,
    val buttonBackgroundColor: String?
)
