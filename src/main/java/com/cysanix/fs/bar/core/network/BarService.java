/*
 * Fetches banner data for one client, season and competition, with the Authorization value
 * supplied by the caller. With no Response wrapper, a non-success status surfaces as an error of
 * the Single.
 */
package com.cysanix.fs.bar.core.network;

import com.cysanix.fs.bar.core.network.model.BarResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface BarService {
    @GET("v1/clients/{clientId}/banner/season/{seasonId}/competition/{competitionId}")
    Single<BarResponse> getBarData(
            @Header("Authorization") String authHeader,
            @Path("clientId") String clientId,
            @Path("seasonId") String seasonId,
            @Path("competitionId") String competitionId);
}
