/*
 * Turns the scorecard's win-visualisation percentages into a WinvizItem whose first percentage and
 * colour always belong to the fixture's home team, and whose second belong to the away team. The
 * result is null when the scorecard, either team, either percentage or a recognised team 1 id is
 * missing. Any exception thrown while building also becomes null through getOrNull.
 */
package uk.co.taldavo.thehundred.features.match.stats

import com.cysanix.cricviz.core.domain.Scorecard
import kotlinx.coroutines.CoroutineScope
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.WinvizItem
import uk.co.taldavo.thehundred.features.match.MatchViewState

fun CoroutineScope.buildWinvizCoroutine(
    viewModel: MatchStatsViewModel,
    matchData: MatchViewState,
): WinvizItem? {
    val matchScorecard: Scorecard? = matchData.scorecard

    val homeTeam = matchData.fixtureItem?.homeTeam
    val awayTeam = matchData.fixtureItem?.awayTeam

    return runCatching {
        if (matchScorecard == null || homeTeam == null || awayTeam == null) {
            null
        } else {
            if (matchScorecard.winviz?.team1Percent == null || matchScorecard.winviz?.team2Percent == null) {
                // runCatching is inline, so this return leaves the whole function with null, not
                // just the lambda.
                return null
            }
            val team1Team = Team.fromTeamId(matchScorecard.winviz?.team1Id) ?: return null

            // Percentages are matched to each team by the scorecard's team 1 id
            winvizItem(
                team1Percent = (if (homeTeam == team1Team) matchScorecard.winviz?.team1Percent else matchScorecard.winviz?.team2Percent) ?: return null,
                team1Color = homeTeam.winvizBarBackground,
                team2Percent = (if (awayTeam == team1Team) matchScorecard.winviz?.team1Percent else matchScorecard.winviz?.team2Percent) ?: return null,
                team2Color = awayTeam.winvizBarBackground,
            )
        }
    }.getOrNull()
}
