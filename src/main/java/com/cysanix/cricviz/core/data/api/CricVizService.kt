/*
 * Retrofit interface of suspend GET calls for competition fixtures, points, stats and squads,
 * match scorecards and ball-by-ball data, players, and grounds. Each call sends the caller's
 * Authorization value and fills path placeholders from its id arguments. Retrofit leaves out any
 * query argument that is null.
 */
package com.cysanix.cricviz.core.data.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CricVizService {

    @GET("comp/{compId}/fixtures")
    suspend fun getMatches(
        @Header("Authorization") authString: String,
        @Path("compId") compId: Int
    ): ApiFixtures

    @GET("comp/{compId}/points")
    suspend fun getTables(
        @Header("Authorization") authString: String,
        @Path("compId") compId: Int
    ): ApiPointsTable

    /**
     * size is always sent, while team_id is only sent when teamId is non-null.
     */
    @GET("comp/{compId}/stats")
    suspend fun getCompetitionStats(
        @Header("Authorization") authString: String,
        @Path("compId") compId: Int,
        @Query("team_id") teamId: Int?,
        @Query("size") size: Int,
    ): ApiCompetitionStatsResponse

    @GET("match/{matchId}/scorecard")
    suspend fun getScorecard(
        @Header("Authorization") authString: String,
        @Path("matchId") matchId: Int,
    ): ApiScorecard

    /**
     * Because extra is marked encoded, Retrofit adds it to m as given, without percent-encoding.
     */
    @GET("comp/{compId}/squads")
    suspend fun getSquads(
        @Header("Authorization") authString: String,
        @Path("compId") compId: Int,
        @Query("team_id") teamId: Int?,
        @Query(value = "m", encoded = true) extra: String
    ): ApiSquads

    @GET("player/{playerId}")
    suspend fun getPlayer(
        @Header("Authorization") authString: String,
        @Path("playerId") playerId: Int,
        @Query("feed") feed: String?,
        @Query("comp_id") compId: Int?,
        @Query("role_provider") roleProvider: String?,
        @Query(value = "m", encoded = true) extra: String?
    ): ApiPlayerProfile

    /**
     * matchId 5 with innings 2 requests match/5/2/bbb.
     */
    @GET("match/{matchId}/{innings}/bbb")
    suspend fun getBallByBall(
        @Header("Authorization") authString: String,
        @Path("matchId") matchId: Int,
        @Path("innings") innings: Int,
        @Query("m") option: String?,
        @Query("size") size: Int,
    ): ApiBallByBall

    /**
     * venueId fills the groundId placeholder in the path.
     */
    @GET("ground/{groundId}")
    suspend fun getVenueInfo(
        @Header("Authorization") authString: String,
        @Path("groundId") venueId: Int,
    ): ApiVenueInfo

    @GET("ground/{groundId}/stats")
    suspend fun getVenueStats(
        @Header("Authorization") authString: String,
        @Path("groundId") venueId: Int,
    ): ApiVenueStats
}
