/*
 * Implements the preferences data source by calling the Retrofit service on the default
 * dispatcher, passing the token through formatAuthToken and adding the shared
 * ProfileCoreSettings.clientId to every request. Reads unwrap the data field of the
 * NetworkResponse, while the write hands back the raw Retrofit Response so callers check its
 * status themselves.
 */
package com.cysanix.fs2.profile.core.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.ui.compose.gallery.formatAuthToken
import com.cysanix.fs2.profile.core.ProfileCoreSettings
import com.cysanix.fs2.profile.core.domain.ClientPreferencesDataSource
import com.cysanix.fs2.profile.core.domain.models.ClientPreferences
import kotlinx.coroutines.withContext
import retrofit2.Response

class ClientPreferencesRepository(
    private val service: ClientPreferencesService,
    private val coroutineDispatchers: CoroutineDispatchers
) : ClientPreferencesDataSource {

    override suspend fun getClientPreference(
        token: String,
        preferenceKey: String
    ): ClientPreferences = withContext(coroutineDispatchers.default) {
        service.getClientPreference(
            token.formatAuthToken(),
            preferenceKey,
            ProfileCoreSettings.clientId
        ).data
    }

    /**
     * Issues the same GET as getClientPreference and keeps only the set flag, so it still costs a
     * full network fetch.
     */
    override suspend fun hasSetClientPreference(
        token: String,
        preferenceKey: String
    ): Boolean = withContext(coroutineDispatchers.default) {
        service.getClientPreference(
            token.formatAuthToken(),
            preferenceKey,
            ProfileCoreSettings.clientId
        ).data.set
    }

    /**
     * Returning Response<Unit> means HTTP error codes reach the caller as values instead of
     * exceptions.
     */
    override suspend fun setClientPreferences(
        token: String,
        preferences: List<ClientPreferencesUpdate>
    ): Response<Unit> = withContext(coroutineDispatchers.default) {
        val body = ClientPreferencesApiUpdateBody(preferences)
        service.postClientPreferences(
            token.formatAuthToken(),
            ProfileCoreSettings.clientId,
            body
        )
    }
}
