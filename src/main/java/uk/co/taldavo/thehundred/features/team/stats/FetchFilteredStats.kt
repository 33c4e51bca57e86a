/*
 * Produces the top-ten list for one stat on the detail screen. It resolves the competition id from
 * remote config by gender and loads competition or team stats. It then sorts them with the
 * comparator for the requested stat and trims the result.
 */
package uk.co.taldavo.thehundred.features.team.stats

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import uk.co.taldavo.thehundred.domain.StatsHelper
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

class FetchFilteredStats(
    private val viewModel: StatsDetailViewModel,
    private val gender: Gender,
    private val team: Team?,
    private val statType: PlayerStat
) {
    suspend operator fun invoke(): List<PlayerStatsItem> {
        return if (gender != Gender.WOMEN) {
            FirebaseRemoteConfig.getInstance().getLong(
                "mens_team_comp_id"
            )
        } else {
            FirebaseRemoteConfig.getInstance().getLong(
                "womens_team_comp_id"
            )
        }.toInt().let { compId ->
            val stats = if (team == null) {
                // dataSource must be set before this runs; the !! throws a NullPointerException if
                // it is null.
                StatsHelper.getCompetitionStats(viewModel.dataSource!!, compId)
            } else {
                StatsHelper.getTeamStats(viewModel.dataSource!!, compId, team)
            }
            // Hundreds, economy and strike rate lists leave out players whose value is zero
            when (statType) {
                // Each stat maps to its own comparator index. Because this when is an expression
                // with no else branch, a new PlayerStat value needs a branch here.
                PlayerStat.MVP -> stats.sortedWith(PlayerStatComparator(0))
                PlayerStat.RUNS -> stats.sortedWith(PlayerStatComparator(3))
                PlayerStat.HIGHEST_SCORE -> stats.sortedWith(PlayerStatComparator(4))
                PlayerStat.SIXES -> stats.sortedWith(PlayerStatComparator(5))
                PlayerStat.FIFTIES -> stats.sortedWith(PlayerStatComparator(6))
                // Filtering happens after sorting but before take(10), so zero entries never
                // occupy a slot: with 12 players of whom 3 have no hundreds, all 9 remaining are
                // returned.
                PlayerStat.HUNDREDS -> stats.sortedWith(PlayerStatComparator(7)).filter { it.hundreds != 0 }
                PlayerStat.WICKETS -> stats.sortedWith(PlayerStatComparator(8))
                PlayerStat.ECONOMY_RATE -> stats.sortedWith(PlayerStatComparator(1)).filter { it.economyRate != 0.0 }
                PlayerStat.STRIKE_RATE -> stats.sortedWith(PlayerStatComparator(2)).filter { it.strikeRate != 0.0 }
                PlayerStat.DOTS -> stats.sortedWith(PlayerStatComparator(9))
            }.take(10)
        }
    }
}
