/*
 * Lead media with an optional title and summary, wrapping an optional content block.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeHeroMedia {
    val title: String?
    val summary: String?
    val content: BridgeContentBlock?
}
