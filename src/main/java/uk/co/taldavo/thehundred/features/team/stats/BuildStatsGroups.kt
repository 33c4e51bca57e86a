/*
 * Builds the grouped leaderboard data for the stats list. It picks a competition id from remote
 * config according to gender, then loads either competition-wide or single-team player stats. Each
 * stat is then run through one of the view model's finder helpers. The results come back in three
 * groups, and each group holds one entry per stat in a fixed order.
 */
package uk.co.taldavo.thehundred.features.team.stats

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import uk.co.taldavo.thehundred.domain.StatsHelper
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.StatsGroup
import uk.co.taldavo.thehundred.features.bridge.DispatchLambda

class BuildStatsGroups(
    private val viewModel: StatsListViewModel,
    private val gender: Gender,
    private val team: Team?
) {
    suspend operator fun invoke(): Map<StatsGroup, List<Any>> {
        // Any gender other than WOMEN reads the men's competition id, so the women's key is used
        // only for Gender.WOMEN.
        val stats = if (gender != Gender.WOMEN) {
            FirebaseRemoteConfig.getInstance().getLong(
                "mens_team_comp_id"
            )
        } else {
            FirebaseRemoteConfig.getInstance().getLong(
                "womens_team_comp_id"
            )
        }.toInt().let { compId ->
            when {
                // A null team means no team filter, so the stats cover the whole competition;
                // otherwise only that team's players are loaded.
                team == null -> {
                    StatsHelper.getCompetitionStats(viewModel.dataSource, compId)
                }

                else -> {
                    StatsHelper.getTeamStats(
                        viewModel.dataSource,
                        compId,
                        team
                    )
                }
            }
        }
        // Counted stats go through findQualifiedPlayer and rate stats through findExtremePlayer.
        // Every call receives the same stats list and gender, so all groups describe one
        // competition and one team scope.
        val mvpStat = StatsListViewModel.findQualifiedPlayer(
            PlayerStat.MVP,
            stats,
            gender,
            DispatchLambda.EVENT_INT_E,
            false,
            32
        )
        val runsStat = StatsListViewModel.findQualifiedPlayer(
            PlayerStat.RUNS,
            stats,
            gender,
            DispatchLambda.EVENT_INT_F,
            false,
            40
        )
        val highestScoreStat = StatsListViewModel.findQualifiedPlayer(
            PlayerStat.HIGHEST_SCORE,
            stats,
            gender,
            DispatchLambda.EVENT_INT_C,
            false,
            40
        )
        val sixesStat = StatsListViewModel.findQualifiedPlayer(
            PlayerStat.SIXES,
            stats,
            gender,
            DispatchLambda.EVENT_INT_G,
            false,
            40
        )
        val fiftiesStat = StatsListViewModel.findQualifiedPlayer(
            PlayerStat.FIFTIES,
            stats,
            gender,
            DispatchLambda.EVENT_INT_B,
            false,
            40
        )
        // Hundreds is the only findQualifiedPlayer call here passed true and 8; the others pass
        // false with 40, or 32 for MVP. Changing these arguments affects this entry alone.
        val hundredsStat = StatsListViewModel.findQualifiedPlayer(
            PlayerStat.HUNDREDS,
            stats,
            gender,
            DispatchLambda.EVENT_INT_D,
            true,
            8
        )
        val wicketsStat = StatsListViewModel.findQualifiedPlayer(
            PlayerStat.WICKETS,
            stats,
            gender,
            DispatchLambda.EVENT_INT_H,
            false,
            40
        )
        // Economy rate and strike rate use the same argument pattern and differ only in the stat
        // and the dispatch constant.
        val economyStat = StatsListViewModel.findExtremePlayer(
            PlayerStat.ECONOMY_RATE,
            stats,
            gender,
            false,
            DispatchLambda.EVENT_DOUBLE_A,
            true
        )
        val strikeRateStat = StatsListViewModel.findExtremePlayer(
            PlayerStat.STRIKE_RATE,
            stats,
            gender,
            false,
            DispatchLambda.EVENT_DOUBLE_B,
            true
        )
        val dotsStat = StatsListViewModel.findQualifiedPlayer(
            PlayerStat.DOTS,
            stats,
            gender,
            DispatchLambda.EVENT_INT_A,
            false,
            40
        )
        // mapOf keeps insertion order, so iterating the result yields OTHER, BATTING, then
        // BOWLING, and each list keeps the order written here.
        return mapOf(
            StatsGroup.OTHER to listOf(mvpStat),
            StatsGroup.BATTING to listOf(
                runsStat,
                highestScoreStat,
                sixesStat,
                fiftiesStat,
                hundredsStat
            ),
            StatsGroup.BOWLING to listOf(wicketsStat, economyStat, strikeRateStat, dotsStat)
        )
    }
}
