/*
 * Builds per-player stat rows for a whole competition or for one team's squad by joining CricViz
 * competition stats with squad lists. Both public methods first check whether the competition is
 * the women's one by comparing its id with the remote-config value womens_team_comp_id. They then
 * load the nationality list and fetch stats and squad from the data source. Each squad player is
 * matched to at most one batting record and one bowling record by player id, and players with
 * neither are dropped. Bowling economy is rescaled per ball before it goes into PlayerStatsItem.
 */
package uk.co.taldavo.thehundred.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.cricviz.core.domain.CompetitionPlayerBowlingStats
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.snowplowanalytics.core.emitter.W
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import java.math.BigDecimal
import java.math.RoundingMode

object StatsHelper {

    // Per-over economy rate scaled down to runs per ball, rounded to two decimals
    private fun getHundredEconomyRate(bowlingStats: CompetitionPlayerBowlingStats): Double {
        val economyRate = bowlingStats.economyRate?: 0.0
        // A null economy gives 0.0. For example, 8.0 / 6 = 1.333… becomes 1.33, and 7.5 / 6 = 1.25
        // stays 1.25.
        return BigDecimal(economyRate / 6).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    suspend fun getCompetitionStats(cricVizDataSource: CricVizDataSource, competitionId: Int): List<PlayerStatsItem> {
        // True only when competitionId equals the configured women's competition id; every other
        // id is treated as men's, and the flag is passed on to W.
        val isWomen = competitionId == FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
        val nationalities = RemoteConfigNationalities.getNationalities()
        val stats = cricVizDataSource.getCompetitionStats(competitionId)
        // Squads of every team in the competition are flattened into one list, and each player is
        // paired with the team of the squad it came from.
        val squad = SquadHelper.getCompetitionSquad(cricVizDataSource, competitionId)
            .flatMap { squad -> squad.players.map { player -> player.W(isWomen, squad.team, nationalities) } }
        // mapNotNull drops any squad player with neither a batting nor a bowling record, so a null
        // stats response yields an empty list.
        return squad.mapNotNull { squadPlayer ->
            val playerBatting = stats?.batting?.result?.firstOrNull { it.playerId == squadPlayer.playerId.toString() }
            val playerBowling = stats?.bowling?.result?.firstOrNull {it.playerId == squadPlayer.playerId.toString() }
            if (playerBatting != null || playerBowling != null) {
                // Arguments are positional, so their order must follow the PlayerStatsItem
                // constructor. A player missing one side gets nulls for that side's fields.
                PlayerStatsItem(
                        squadPlayer,
                        squadPlayer.mvpRank,
                        playerBatting?.runs,
                        playerBatting?.highestScore,
                        playerBatting?.sixes,
                        playerBatting?.fifties,
                        playerBatting?.hundreds,
                        playerBowling?.wickets,
                        playerBowling?.let { getHundredEconomyRate(it) },
                        playerBowling?.strikeRate,
                        playerBowling?.dots
                )
            } else null
        }
    }

    /**
     * Same join as getCompetitionStats, but for a single team: the team's men's or women's id
     * selects both the stats and the squad.
     */
    suspend fun getTeamStats(cricVizDataSource: CricVizDataSource, competitionId: Int, team: Team): List<PlayerStatsItem> {
        val isWomen = competitionId == FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
        val nationalities = RemoteConfigNationalities.getNationalities()
        val teamId = if (isWomen) team.womensTeamId else team.menTeamId
        val stats = cricVizDataSource.getCompetitionStats(competitionId, teamId)
        // A null squad or null player list gives an empty result rather than an error.
        val squad = cricVizDataSource.getTeamSquad(competitionId, teamId)?.players.orEmpty().map {
            it.W(isWomen, team, nationalities)
        }

        return squad.mapNotNull { squadPlayer ->
            val playerBatting = stats?.batting?.result?.firstOrNull { it.playerId == squadPlayer.playerId.toString() }
            val playerBowling = stats?.bowling?.result?.firstOrNull {it.playerId == squadPlayer.playerId.toString() }
            if (playerBatting != null || playerBowling != null) {
                PlayerStatsItem(
                        squadPlayer,
                        squadPlayer.mvpRank,
                        playerBatting?.runs,
                        playerBatting?.highestScore,
                        playerBatting?.sixes,
                        playerBatting?.fifties,
                        playerBatting?.hundreds,
                        playerBowling?.wickets,
                        playerBowling?.let { getHundredEconomyRate(it) },
                        playerBowling?.strikeRate,
                        playerBowling?.dots
                )
            } else {
                null
            }
        }
    }
}
