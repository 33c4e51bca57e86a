/*
 * Declares the preference endpoints as a Retrofit interface: three GETs read the favourite men's
 * player, team and women's player, and one POST sends the selected option ids; each result is an
 * RxJava Single.
 */
package uk.co.taldavo.thehundred.domain.clientPrefs;

import com.cysanix.network.core.NetworkResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

import uk.co.taldavo.thehundred.domain.ClientPreferencesRequestBody;
import uk.co.taldavo.thehundred.domain.FavPlayerPref;
import uk.co.taldavo.thehundred.domain.FavTeamPref;

public interface ClientPreferencesService {
    /**
     * Every method passes the Authorization header value as given and sends clientId as a query
     * parameter.
     */
    @GET("v1/clientpreferences/favouriteMensPlayer")
    Single<FavPlayerPref> getFavoriteMensPlayerPref(@Header("Authorization") String authorization, @Query("clientId") String clientId);

    @GET("v1/clientpreferences/favouriteTeam")
    Single<FavTeamPref> getFavoriteTeamPref(@Header("Authorization") String authorization, @Query("clientId") String clientId);

    @GET("v1/clientpreferences/favouriteWomensPlayer")
    Single<FavPlayerPref> getFavoriteWomensPlayerPref(@Header("Authorization") String authorization, @Query("clientId") String clientId);

    /**
     * The request body is serialised from ClientPreferencesRequestBody.
     */
    @POST("v1/clientpreferences")
    Single<NetworkResponse<String>> setFavouriteClientPrefs(@Header("Authorization") String authorization, @Query("clientId") String clientId, @Body ClientPreferencesRequestBody clientPreferencesRequestBody);
}
