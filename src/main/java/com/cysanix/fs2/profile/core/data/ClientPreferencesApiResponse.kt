/*
 * Serializable response model for one client preference, exposing its set flag, key and options
 * through the ClientPreferences interface.
 */
package com.cysanix.fs2.profile.core.data

import com.cysanix.fs2.profile.core.domain.models.ClientPreferences
import kotlinx.serialization.Serializable

@Serializable
data class ClientPreferencesApiResponse(
    override val set: Boolean,
    override val key: String,
    override val options: List<ClientPreferencesApiOption>
) : ClientPreferences
