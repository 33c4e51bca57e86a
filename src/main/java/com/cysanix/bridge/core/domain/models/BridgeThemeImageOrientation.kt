/*
 * Image orientation choice, portrait or landscape, used for poll option images.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeThemeImageOrientation {
    PORTRAIT,
    LANDSCAPE
}
