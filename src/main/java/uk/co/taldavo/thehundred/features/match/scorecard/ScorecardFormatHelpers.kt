/*
 * Builds the text of the scorecard summary; its one helper writes fall-of-wicket lines.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import com.cysanix.cricviz.core.domain.FallOfWickets
import com.cysanix.cricviz.core.domain.MatchTeam

/**
 * Text helpers of the scorecard summary.
 */
object ScorecardFormatHelpers {

    /**
     * One fall of wicket as "wickets-runs (batter)", e.g. "3-45 (J Smith)"; the batter is named
     * from the batting side's list and left out when not found there.
     */
    fun formatFallOfWicket(fallOfWicket: FallOfWickets, battingTeam: MatchTeam?): String {
        // Missing wickets or runs print as 0: null wickets with 45 runs give "0-45".
        val score = "${fallOfWicket.wickets ?: "0"}-${fallOfWicket.runs ?: "0"}"
        // With no player id there is no lookup and no name.
        val name = fallOfWicket.playerId?.let { MatchTeamLookup.findPlayerName(it, battingTeam) }
        return if (name == null) score else "$score ($name)"
    }
}
