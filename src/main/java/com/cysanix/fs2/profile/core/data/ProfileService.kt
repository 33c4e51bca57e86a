/*
 * Retrofit contract for the current user's profile, where reading and partial updating share the
 * v1/profile/me path.
 */
package com.cysanix.fs2.profile.core.data

import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH

interface ProfileService {
    @Headers("Content-Type: application/json")
    @GET("v1/profile/me")
    suspend fun getUserProfile(
        @Header("Authorization") bearerToken: String,
    ): Response<NetworkResponse<ApiUserProfile>>

    /**
     * Both calls take the full Authorization header value from the caller and return the raw
     * Response, so status and envelope handling are left to the caller.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v1/profile/me")
    suspend fun updateUserProfile(
        @Header("Authorization") bearerToken: String,
        @Body user: ApiUserUpdateRequest,
    ): Response<NetworkResponse<ApiUserProfile>>
}
