/*
 * Implements the domain ClientPreferencesOption interface as a kotlinx-serializable class, so
 * decoded preference options can be handed straight to code that expects the domain type.
 */
package com.cysanix.fs2.profile.core.data

import com.cysanix.fs2.profile.core.domain.models.ClientPreferencesOption
import kotlinx.serialization.Serializable

@Serializable
data class ClientPreferencesApiOption(
    override val id: Int,
    override val value: String,
    override val selected: Boolean,
    override val metadata: Map<String, String>
) : ClientPreferencesOption
