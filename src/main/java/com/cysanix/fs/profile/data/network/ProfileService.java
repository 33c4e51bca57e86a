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

import d1.g0.a;
import d1.g0.f_2;
import d1.g0.i;
import d1.g0.k;
import d1.g0.n;
import d1.g0.o;
import d1.g0.t;
import d1.y;

import io.reactivex.Single;

import y0.l;

/**
 * Every call passes the raw Authorization header value as given, and each result is wrapped in the
 * HTTP response type so callers can inspect status codes as well as bodies.
 */
public interface ProfileService {

    @f_2("v1/profile/me")
    @k("Content-Type: application/json")
    Single<y<UserResponse>> getUserProfile(@i("Authorization") String authToken);

    /**
     * Same path as the profile read; the request body carries the user fields to update.
     */
    @n("v1/profile/me")
    @k("Content-Type: application/json")
    Single<y<UserResponse>> updateUserProfile(@i("Authorization") String authToken, @a UserRequest userRequest);

    @f_2("v1/clientpreferences/ageRange")
    Single<y<FanScoreResponse<AgeRangeOptionsNetworkModel>>> getAgeRangeOptions(@i("Authorization") String authToken, @t("clientId") String clientId);

    @f_2("v1/clientpreferences/favouriteTeam")
    Single<y<FanScoreResponse<FavouriteTeamOptionsNetworkModel>>> getFavouriteTeamOptions(@i("Authorization") String authToken, @t("clientId") String clientId);

    /**
     * The shared clientId query parameter selects which client's preference set is written; the
     * response body is not used.
     */
    @o("v1/clientpreferences")
    Single<y<l>> postClientPreferences(@i("Authorization") String authToken, @t("clientId") String  clientId, @a ClientPreferencesRequestBody clientPreferencesRequestBody);

    @f_2("v1/contactpreferences")
    Single<y<GetContactPreferencesResponse>>  getContactPreferences(@i("Authorization") String authToken, @t("clientId") String clientId);

    /**
     * The key query parameter names which set of contact preference options the body applies to.
     */
    @o("v1/contactpreferences")
    Single<y<l>> postContactPreferences(@i("Authorization") String authToken, @t("clientId") String clientId, @a ContactPreferencesRequestBody contactPreferencesRequestBody, @t("key") String contactPreferenceOptionsType);

    /**
     * Options are requested per sport rather than per client, unlike the client preference calls
     * above.
     */
    @f_2("v1/fanpreferences")
    Single<y<FanPreferencesResponse>>  getFanPreferencesOptions(@i("Authorization") String authToken, @t("sport") String sport);

    @o("v1/fanpreferences")
    Single<y<l>>  postFanPreferenceOptions(@i("Authorization") String authToken, @a FanPreferenceTeamPayload fanPreferenceTeamPayload);

}
