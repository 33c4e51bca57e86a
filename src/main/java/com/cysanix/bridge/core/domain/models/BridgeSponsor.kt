/*
 * Sponsor display data made up of text, a link and an image, all optional.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeSponsor {
    val text: String?
    val linkUrl: String?
    val imageUrl: String?
}
