/*
 * Message, link and content, all optional, which poll options use as their postVoteMessage.
 */
package com.cysanix.bridge.core.domain.models

interface BridgePollMessage {
    val message: String?
    val link: String?
    val linkText: String?
    val content: BridgeContentBlock?
}
