/*
 * Retrofit API for authentication and account calls. Each method returns a Retrofit Response, so
 * callers read the status code and error body themselves instead of relying on an exception for
 * non-success replies. Token calls send form fields, and account calls pass the bearer token as
 * the Authorization header.
 */
package com.cysanix.fs2.auth

import com.cysanix.fs.auth.data.model.ForgotPasswordRequestBody
import com.cysanix.fs.auth.data.model.PublicUserNetworkModel
import com.cysanix.fs.auth.data.model.TokenResponse
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Field
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AuthService {

    /**
     * All requested ids go into one path segment, and clientId is sent as a query parameter.
     */
    @GET("users/public/{ids}")
    @Headers("Content-Type: application/json")
    suspend fun getPublicUsers(
        @Header("Authorization") bearerToken: String,
        @Path("ids") users: String,
        @Query("clientId") clientId: String
    ): Response<NetworkResponse<List<PublicUserNetworkModel>>>

    /**
     * This is the first of four form posts to oauth/token. The caller-supplied grantType and the
     * other fields tell them apart.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getAnonymousToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("deviceId") deviceId: String,
        @Field("language") language: String
    ): Response<TokenResponse>

    /**
     * The anonymous field is sent only when anonToken is not null, because Retrofit skips null
     * form fields.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun register(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String,
        @Field("anonymous") anonToken: String? = null,
        @Field("language") language: String
    ): Response<TokenResponse>

    /**
     * Unlike register, login sends no language or anonymous token field.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun login(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String
    ): Response<TokenResponse>

    /**
     * Exchanges a refresh token, bound to deviceId, for a new TokenResponse.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("deviceId") deviceId: String
    ): Response<TokenResponse>

    /**
     * The converter encodes the request body as JSON. A Unit result means only the status code
     * matters.
     */
    @Headers("Content-Type: application/json")
    @POST("users/me/changeEmail")
    suspend fun changeEmail(
        @Header("Authorization") bearerToken: String,
        @Body changeEmailRequestBody: ChangeEmailRequestBody
    ): Response<Unit>

    @Headers("Content-Type: application/json")
    @POST("users/me/changePassword")
    suspend fun changePassword(
        @Header("Authorization") bearerToken: String,
        @Body changePasswordRequestBody: ChangePasswordRequestBody
    ): Response<Unit>

    /**
     * Sends no body, so only the bearer token identifies the account.
     */
    @POST("users/me/resendVerification")
    suspend fun resendVerification(@Header("Authorization") bearerToken: String): Response<Unit>

    /**
     * This call needs no Authorization header; the account is identified through the request body
     * and clientId.
     */
    @POST("users/forgotPassword")
    suspend fun forgotPassword(
        @Body request: ForgotPasswordRequestBody,
        @Query("clientId") clientId: String
    ): Response<Unit>
}
