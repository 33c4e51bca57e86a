/*
 * Corner style shared by form, poll, button and live blog themes.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeThemeRadius {
    PILL,
    SMOOTH,
    SHARP
}
