/*
 * Serializable implementation of the domain content-metadata interface, in which both the duration
 * and the free flag may be null.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentMetadata
import kotlinx.serialization.Serializable

@Serializable
internal data class BridgeApiContentMetadata(
    override val msDuration: Long?,
    override val isFree: Boolean?
) : BridgeContentMetadata
