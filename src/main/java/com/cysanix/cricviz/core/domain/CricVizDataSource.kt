/*
 * Suspend-only gateway for every remote dataset, so each call must run inside a coroutine; each
 * function returns one of this package's interfaces, so callers work only with those types.
 */
package com.cysanix.cricviz.core.domain

interface CricVizDataSource {
    suspend fun getMatches(competitionId: Int): Fixtures
    suspend fun getScorecard(matchId: Int): Scorecard
    /**
     * size defaults to 1,000; Ball.whoWonEachBall stays nullable, so callers cannot assume it is
     * filled.
     */
    suspend fun getBallByBall(
        matchId: Int,
        innings: Int,
        whoWonEachBall: Boolean,
        size: Int = 1_000,
    ): BallByBall

    suspend fun getPointsTable(competitionId: Int): PointsTable
    suspend fun getSquads(competitionId: Int): Squads
    /**
     * The only lookup with a nullable result, so callers must handle a missing team.
     */
    suspend fun getTeamSquad(competitionId: Int, teamId: Int): Squad?
    suspend fun getPlayerProfile(
        playerId: Int,
        feed: String? = null,
        competitionId: Int? = null,
        roleProvider: String? = null,
        extra: String? = null,
    ): PlayerProfile

    suspend fun getVenueInfo(venueId: Int): VenueInfo
    suspend fun getVenueStats(venueId: Int): VenueStats

    /**
     * teamId defaults to null and size to 1,000.
     */
    suspend fun getCompetitionStats(competitionId: Int, teamId: Int? = null, size: Int = 1_000): CompetitionStats
}
