/*
 * Declares the Retrofit endpoints for a user's profile and for their client, contact and fan
 * preferences. Each call returns an RxJava Single of a Retrofit Response, so HTTP error statuses
 * arrive as a Response to inspect, while transport failures arrive as Single errors. The caller
 * passes the full Authorization header value on every call, and nothing here adds it.
 */
package com.cysanix.fs.profile.data.network;

import com.cysanix.fs.profile.data.model.AgeRangeOptionsNetworkModel;
import com.cysanix.fs.profile.data.model.ClientPreferencesRequestBody;
import com.cysanix.fs.profile.data.model.ContactPreferencesRequestBody;
import com.cysanix.fs.profile.data.model.FanPreferenceTeamPayload;
import com.cysanix.fs.profile.data.model.FanPreferencesResponse;
import com.cysanix.fs.profile.data.model.FanScoreResponse;
import com.cysanix.fs.profile.data.model.FavouriteTeamOptionsNetworkModel;
import com.cysanix.fs.profile.data.model.GetContactPreferencesResponse;
import com.cysanix.fs.profile.data.model.UserRequest;
import com.cysanix.fs.profile.data.model.UserResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Response;

import io.reactivex.Single;

import kotlin.Unit;

public interface ProfileService {

    /**
     * Reading and patching share one path. The PATCH sends what the UserRequest carries and
     * answers with a UserResponse. Only these two methods send a fixed Content-Type header.
     */
    @GET("v1/profile/me")
    @Headers("Content-Type: application/json")
    Single<Response<UserResponse>> getUserProfile(@Header("Authorization") String authToken);

    @PATCH("v1/profile/me")
    @Headers("Content-Type: application/json")
    Single<Response<UserResponse>> updateUserProfile(@Header("Authorization") String authToken, @Body UserRequest userRequest);

    /**
     * Option lists arrive wrapped in the generic FanScoreResponse, and the clientId goes into the
     * query string.
     */
    @GET("v1/clientpreferences/ageRange")
    Single<Response<FanScoreResponse<AgeRangeOptionsNetworkModel>>> getAgeRangeOptions(@Header("Authorization") String authToken, @Query("clientId") String clientId);

    @GET("v1/clientpreferences/favouriteTeam")
    Single<Response<FanScoreResponse<FavouriteTeamOptionsNetworkModel>>> getFavouriteTeamOptions(@Header("Authorization") String authToken, @Query("clientId") String clientId);

    /**
     * Write calls decode no body, so success is judged from the Response status alone.
     */
    @POST("v1/clientpreferences")
    Single<Response<Unit>> postClientPreferences(@Header("Authorization") String authToken, @Query("clientId") String  clientId, @Body ClientPreferencesRequestBody clientPreferencesRequestBody);

    @GET("v1/contactpreferences")
    Single<Response<GetContactPreferencesResponse>>  getContactPreferences(@Header("Authorization") String authToken, @Query("clientId") String clientId);

    /**
     * Besides clientId, the option type is sent as the key query parameter next to the JSON body.
     */
    @POST("v1/contactpreferences")
    Single<Response<Unit>> postContactPreferences(@Header("Authorization") String authToken, @Query("clientId") String clientId, @Body ContactPreferencesRequestBody contactPreferencesRequestBody, @Query("key") String contactPreferenceOptionsType);

    /**
     * Fan preference options are filtered by sport, and neither fan preference call sends a
     * clientId.
     */
    @GET("v1/fanpreferences")
    Single<Response<FanPreferencesResponse>>  getFanPreferencesOptions(@Header("Authorization") String authToken, @Query("sport") String sport);

    @POST("v1/fanpreferences")
    Single<Response<Unit>>  postFanPreferenceOptions(@Header("Authorization") String authToken, @Body FanPreferenceTeamPayload fanPreferenceTeamPayload);

}
