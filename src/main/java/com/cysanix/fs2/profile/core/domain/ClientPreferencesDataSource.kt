/*
 * Declares suspend calls, each taking a token, to check and read one client preference by key and
 * to send a batch of preference updates, returning the HTTP response.
 */
package com.cysanix.fs2.profile.core.domain

import com.cysanix.fs2.profile.core.data.ClientPreferencesUpdate
import com.cysanix.fs2.profile.core.domain.models.ClientPreferences
import retrofit2.Response

interface ClientPreferencesDataSource {

    suspend fun hasSetClientPreference(token: String, preferenceKey: String): Boolean

    suspend fun getClientPreference(token: String, preferenceKey: String): ClientPreferences

    suspend fun setClientPreferences(
        token: String,
        preferences: List<ClientPreferencesUpdate>
    ): Response<Unit>
}
