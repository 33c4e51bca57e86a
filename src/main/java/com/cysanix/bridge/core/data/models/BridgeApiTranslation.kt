/*
 * Serializable implementation of BridgeTranslation that holds an optional language and text pair.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeTranslation
import kotlinx.serialization.Serializable

@Serializable data class BridgeApiTranslation(
    override val lang: String?,
    override val text: String?
) : BridgeTranslation
