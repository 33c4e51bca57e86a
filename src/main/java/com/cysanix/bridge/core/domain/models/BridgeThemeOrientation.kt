/*
 * Layout choice, horizontal or list, used by the poll UI config.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeThemeOrientation {
    HORIZONTAL,
    LIST
}
