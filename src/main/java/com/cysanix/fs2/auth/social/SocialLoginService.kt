/*
 * Retrofit definition of the social sign-in call: one JSON POST to the relative path login.
 */
package com.cysanix.fs2.auth.social

import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Runs against the social login base URL. It returns the body itself, so an error status throws
 * retrofit2.HttpException rather than a mapped FanScoreAuthException.
 */
internal interface SocialLoginService {
    /**
     * The explicit header marks the serialized SocialLoginPayload body as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("login")
    suspend fun socialLogin(@Body payload: SocialLoginPayload): NetworkResponse<SocialLoginTokens>
}
