/*
 * Declares the Retrofit endpoints for sign-in and account actions, each returning an RxJava Single
 * that makes the HTTP call when subscribed. Login, anonymous token, registration and token refresh
 * all post form fields to oauth/token, so the grant_type value and the set of fields decide which
 * exchange the server performs. The remaining calls take the Authorization header value from the
 * caller on every call. Wrapping results in Response keeps the status code, so non-success replies
 * arrive as values rather than as errors.
 */
package com.cysanix.fs.auth.data.network;

import com.cysanix.fs.auth.data.model.AuthResponse;
import com.cysanix.fs.auth.data.model.ChangeEmailRequestBody;
import com.cysanix.fs.auth.data.model.ChangePasswordRequestBody;
import com.cysanix.fs.auth.data.model.FanScoreResponse;
import com.cysanix.fs.auth.data.model.ForgotPasswordRequestBody;
import com.cysanix.fs.auth.data.model.PublicUserNetworkModel;
import com.cysanix.fs.auth.data.model.TokenResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

import io.reactivex.Single;

import java.util.List;

public interface AuthService {

    @POST("oauth/token")
    @FormUrlEncoded
    Single<Response<TokenResponse>> login(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("username") String username,
            @Field("password") String password,
            @Field("deviceId") String deviceId
    );

    @FormUrlEncoded
    @POST("oauth/token")
    Single<Response<TokenResponse>> getAnonymousToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("deviceId") String deviceId,
            @Field("language") String language
    );

    @FormUrlEncoded
    @POST("oauth/token")
    Single<Response<TokenResponse>> register(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("username") String username,
            @Field("password") String password,
            @Field("deviceId") String deviceId,
            @Field("anonymous") String anonymous,
            @Field("language") String language
    );

    @FormUrlEncoded
    @POST("oauth/token")
    Single<Response<TokenResponse>> refreshToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("refresh_token") String refreshToken,
            @Field("deviceId") String deviceId
    );

    /**
     * Sends the request object as the body, and the fixed header declares that body as JSON.
     */
    @Headers({"Content-Type: application/json"})
    @POST("users/me/changePassword")
    Single<Response<FanScoreResponse<String>>> changePassword(
            @Header("Authorization") String authHeader,
            @Body ChangePasswordRequestBody body
    );

    @Headers({"Content-Type: application/json"})
    @POST("users/me/changeEmail")
    Single<Response<FanScoreResponse<String>>> changeEmail(
            @Header("Authorization") String authHeader,
            @Body ChangeEmailRequestBody body
    );

    /**
     * Sends no Authorization header; the client is named through the clientId query parameter
     * instead.
     */
    @POST("users/forgotPassword")
    Single<Response<AuthResponse>> forgotPassword(
            @Body ForgotPasswordRequestBody body,
            @Query("clientId") String clientId
    );

    @POST("users/me/resendVerification")
    Single<Response<AuthResponse>> resendVerification(@Header("Authorization") String authHeader);

    /**
     * All requested ids travel in one path segment, so the caller must join them into a single
     * string. The reply is a list wrapped in FanScoreResponse.
     */
    @GET("users/public/{ids}")
    @Headers({"Content-Type: application/json"})
    Single<Response<FanScoreResponse<List<PublicUserNetworkModel>>>> getPublicUsers(
            @Header("Authorization") String authHeader,
            @Path("ids") String userIds,
            @Query("clientId") String clientId
    );
}
