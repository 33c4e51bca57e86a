/*
 * Implements the domain BridgeSource as a serializable data class.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeSource
import kotlinx.serialization.Serializable

/**
 * All four properties are nullable, including the overwrite flag.
 */
@Serializable
data class BridgeApiSource(
    override val text: String?,
    override val sourceSystem: String?,
    override val sourceSystemId: String?,
    override val overwriteEnabled: Boolean?
) : BridgeSource
