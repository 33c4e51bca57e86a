/*
 * Serializable POST body that wraps the list of preference updates sent in one request.
 */
package com.cysanix.fs2.profile.core.data

import kotlinx.serialization.Serializable

@Serializable
data class ClientPreferencesApiUpdateBody(
    val preferences: List<ClientPreferencesUpdate>
)
