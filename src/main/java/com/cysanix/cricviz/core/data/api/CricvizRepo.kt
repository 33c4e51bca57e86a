/*
 * Implements CricVizDataSource by forwarding each request to CricVizService, always passing the
 * stored authString as the first argument. Every call is wrapped in withContext on the IO
 * dispatcher, so callers may invoke these suspend functions from any context. Most results are
 * returned unchanged. Competition stats and team squads are cut down to a single element of the
 * response.
 */
package com.cysanix.cricviz.core.data.api

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.domain.BallByBall
import com.cysanix.cricviz.core.domain.CompetitionStats
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.cricviz.core.domain.Fixtures
import com.cysanix.cricviz.core.domain.PlayerProfile
import com.cysanix.cricviz.core.domain.PointsTable
import com.cysanix.cricviz.core.domain.Scorecard
import com.cysanix.cricviz.core.domain.Squad
import com.cysanix.cricviz.core.domain.Squads
import com.cysanix.cricviz.core.domain.VenueInfo
import com.cysanix.cricviz.core.domain.VenueStats
import kotlinx.coroutines.withContext

/**
 * dispatchers defaults to a new CoroutineDispatchers; supplying a different one changes the
 * dispatcher that every method here runs on.
 */
internal class CricvizRepo(
    private val cricVizService: CricVizService,
    private val authString: String,
    private val dispatchers: CoroutineDispatchers = CoroutineDispatchers()
) : CricVizDataSource {
    override suspend fun getBallByBall(
        matchId: Int,
        innings: Int,
        whoWonEachBall: Boolean,
        size: Int
    ): BallByBall = withContext(dispatchers.ioDispatcher) {
        // The flag is turned into the service's optional extra argument: true sends "wweb", false
        // sends null.
        val extra = if (whoWonEachBall) "wweb" else null
        cricVizService.getBallByBall(authString, matchId, innings, extra, size)
    }

    override suspend fun getCompetitionStats(
        competitionId: Int,
        teamId: Int?,
        size: Int
    ): CompetitionStats = withContext(dispatchers.ioDispatcher) {
        // Only the first value of the stats map, in its iteration order, is returned. An empty map
        // makes first() throw NoSuchElementException.
        cricVizService.getCompetitionStats(authString, competitionId, teamId, size)
            .stats.values.first()
    }

    override suspend fun getMatches(competitionId: Int): Fixtures = withContext(dispatchers.ioDispatcher) {
        cricVizService.getMatches(authString, competitionId)
    }

    override suspend fun getPlayerProfile(
        playerId: Int,
        feed: String?,
        competitionId: Int?,
        roleProvider: String?,
        extra: String?
    ): PlayerProfile = withContext(dispatchers.ioDispatcher) {
        cricVizService.getPlayer(authString, playerId, feed, competitionId, roleProvider, extra)
    }

    override suspend fun getPointsTable(competitionId: Int): PointsTable = withContext(dispatchers.ioDispatcher) {
        cricVizService.getTables(authString, competitionId)
    }

    override suspend fun getScorecard(matchId: Int): Scorecard = withContext(dispatchers.ioDispatcher) {
        cricVizService.getScorecard(authString, matchId)
    }

    override suspend fun getSquads(competitionId: Int): Squads = withContext(dispatchers.ioDispatcher) {
        // A null teamId asks for every team's squad, and "mvp,ratings" is the extra data
        // requested.
        cricVizService.getSquads(authString, competitionId, null, "mvp,ratings")
    }

    override suspend fun getTeamSquad(competitionId: Int, teamId: Int): Squad? = withContext(dispatchers.ioDispatcher) {
        // The result is null when squads is null. An empty list makes first() throw.
        cricVizService.getSquads(authString, competitionId, teamId, "mvp,ratings").squads?.first()
    }

    override suspend fun getVenueInfo(venueId: Int): VenueInfo = withContext(dispatchers.ioDispatcher) {
        cricVizService.getVenueInfo(authString, venueId)
    }

    override suspend fun getVenueStats(venueId: Int): VenueStats = withContext(dispatchers.ioDispatcher) {
        cricVizService.getVenueStats(authString, venueId)
    }
}
