/*
 * Serializable data model holding one poll answer's identifier as a string.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

@Serializable
internal data class BridgeApiPollAnswer(
    val answerId: String
)
