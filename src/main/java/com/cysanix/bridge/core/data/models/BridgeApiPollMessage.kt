/*
 * Serializable BridgePollMessage implementation whose link, link text, message and content block
 * are all nullable, so each may hold null.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollMessage
import kotlinx.serialization.Serializable

@Serializable
internal data class BridgeApiPollMessage(
    override val link: String?,
    override val linkText: String?,
    override val message: String?,
    override val content: BridgeApiContentBlock?
) : BridgePollMessage
