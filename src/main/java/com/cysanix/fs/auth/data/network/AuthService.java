package com.cysanix.fs.auth.data.network;

import com.cysanix.fs.auth.data.model.AuthResponse;
import com.cysanix.fs.auth.data.model.ChangeEmailRequestBody;
import com.cysanix.fs.auth.data.model.ChangePasswordRequestBody;
import com.cysanix.fs.auth.data.model.FanScoreResponse;
import com.cysanix.fs.auth.data.model.ForgotPasswordRequestBody;
import com.cysanix.fs.auth.data.model.PublicUserNetworkModel;
import com.cysanix.fs.auth.data.model.TokenResponse;

import d1.g0.a;
import d1.g0.c;
import d1.g0.e;
import d1.g0.f_2;
import d1.g0.i;
import d1.g0.k;
import d1.g0.o;
import d1.g0.s;
import d1.g0.t;
import d1.y;

import io.reactivex.Single;

import java.util.List;

/**
 * All four token calls post form fields to the same oauth/token path and differ only in the fields
 * sent, so grantType selects the flow.
 */
public interface AuthService {

    @o("oauth/token")
    @e
    Single<y<TokenResponse>> login(
            @c("grant_type") String grantType,
            @c("client_id") String clientId,
            @c("username") String username,
            @c("password") String password,
            @c("deviceId") String deviceId
    );

    /**
     * No username or password is sent here; the token is tied only to deviceId and language.
     */
    @e
    @o("oauth/token")
    Single<y<TokenResponse>> getAnonymousToken(
            @c("grant_type") String grantType,
            @c("client_id") String clientId,
            @c("deviceId") String deviceId,
            @c("language") String language
    );

    /**
     * Registration shares the token path and also returns a TokenResponse, so a successful call
     * yields tokens as well as an account.
     */
    @e
    @o("oauth/token")
    Single<y<TokenResponse>> register(
            @c("grant_type") String grantType,
            @c("client_id") String clientId,
            @c("username") String username,
            @c("password") String password,
            @c("deviceId") String deviceId,
            @c("anonymous") String anonymous,
            @c("language") String language
    );

    /**
     * deviceId is sent alongside the refresh token, so it should match the value used when the
     * token was first issued.
     */
    @e
    @o("oauth/token")
    Single<y<TokenResponse>> refreshToken(
            @c("grant_type") String grantType,
            @c("client_id") String clientId,
            @c("refresh_token") String refreshToken,
            @c("deviceId") String deviceId
    );

    /**
     * The JSON content type is declared here because the body is a serialised object rather than
     * form fields.
     */
    @k({"Content-Type: application/json"})
    @o("users/me/changePassword")
    Single<y<FanScoreResponse<String>>> changePassword(
            @i("Authorization") String authHeader,
            @a ChangePasswordRequestBody body
    );

    @k({"Content-Type: application/json"})
    @o("users/me/changeEmail")
    Single<y<FanScoreResponse<String>>> changeEmail(
            @i("Authorization") String authHeader,
            @a ChangeEmailRequestBody body
    );

    /**
     * Unlike the other user calls, this sends no Authorization header; clientId goes in the query
     * string.
     */
    @o("users/forgotPassword")
    Single<y<AuthResponse>> forgotPassword(
            @a ForgotPasswordRequestBody body,
            @t("clientId") String clientId
    );

    @o("users/me/resendVerification")
    Single<y<AuthResponse>> resendVerification(@i("Authorization") String authHeader);

    /**
     * All ids travel in one path segment, so callers must join them into a single string before
     * the call.
     */
    @f_2("users/public/{ids}")
    @k({"Content-Type: application/json"})
    Single<y<FanScoreResponse<List<PublicUserNetworkModel>>>> getPublicUsers(
            @i("Authorization") String authHeader,
            @s("ids") String userIds,
            @t("clientId") String clientId
    );
}
