package uk.co.taldavo.thehundred.domain.clientPrefs;

import com.cysanix.network.core.NetworkResponse;

import d1.g0.a;
import d1.g0.f_2;
import d1.g0.i;
import d1.g0.o;
import d1.g0.t;

import io.reactivex.Single;

import uk.co.taldavo.thehundred.domain.ClientPreferencesRequestBody;
import uk.co.taldavo.thehundred.domain.FavPlayerPref;
import uk.co.taldavo.thehundred.domain.FavTeamPref;

/**
 * Every call takes the Authorization header value as passed and clientId as a query parameter.
 */
public interface ClientPreferencesService {
    @f_2("v1/clientpreferences/favouriteMensPlayer")
    Single<FavPlayerPref> getFavoriteMensPlayerPref(@i("Authorization") String authorization, @t("clientId") String clientId);

    @f_2("v1/clientpreferences/favouriteTeam")
    Single<FavTeamPref> getFavoriteTeamPref(@i("Authorization") String authorization, @t("clientId") String clientId);

    @f_2("v1/clientpreferences/favouriteWomensPlayer")
    Single<FavPlayerPref> getFavoriteWomensPlayerPref(@i("Authorization") String authorization, @t("clientId") String clientId);

    /**
     * Posts the selected option ids for the client; the response body is exposed as a String
     * inside NetworkResponse.
     */
    @o("v1/clientpreferences")
    Single<NetworkResponse<String>> setFavouriteClientPrefs(@i("Authorization") String authorization, @t("clientId") String clientId, @a ClientPreferencesRequestBody clientPreferencesRequestBody);
}
