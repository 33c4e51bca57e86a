/*
 * Implements the profile data source on top of the profile service. Each call gets the auth token,
 * runs on the IO dispatcher and passes the raw response through handleFanScoreServerResponse.
 */
package com.cysanix.fs2.profile.core.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.fs2.auth.handleFanScoreServerResponse
import com.cysanix.fs2.profile.core.domain.ProfileDataSource
import com.cysanix.fs2.profile.core.domain.models.UserProfile
import com.cysanix.fs2.profile.core.entities.ProfileEntity
import kotlinx.coroutines.withContext

class ProfileRepository(
    private val authProvider: FanscoreAuthProvider,
    private val profileService: ProfileService,
    private val dispatchers: CoroutineDispatchers = CoroutineDispatchers(),
) : ProfileDataSource {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getUser(): UserProfile = withContext(dispatchers.ioDispatcher) {
        // A null token throws NullPointerException here, before any request is sent. Only the data
        // field of the handled response is returned.
        profileService.getUserProfile(
            authProvider.getToken()!!,
        ).handleFanScoreServerResponse().data
    }

    override suspend fun updateUser(
        payload: ProfileEntity,
        language: String,
    ): Unit = withContext(dispatchers.ioDispatcher) {
        // The profile entity and language are mapped into the request body inside the IO context.
        // The update response is only passed through the handler, and its body is not returned.
        val request = payload.toApiUserProfile(language)
        profileService.updateUserProfile(
            authProvider.getToken()!!,
            request,
        ).handleFanScoreServerResponse()
    }
}
