/*
 * Poll kinds, manual or manual sponsored, and BridgePoll requires one of them.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgePollType {
    MANUAL_SPONSORED,
    MANUAL
}
