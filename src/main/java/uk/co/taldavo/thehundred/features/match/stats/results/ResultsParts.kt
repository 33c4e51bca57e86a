/*
 * Labels a team's past result in the results column according to its status.
 */
package uk.co.taldavo.thehundred.features.match.stats.results

import android.widget.TextView
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.ResultStatus
import uk.co.taldavo.thehundred.entities.TeamMatchResultItem

/** A result's outcome for the team: won, lost, tied or no result. */
internal fun TextView.bind(result: TeamMatchResultItem) {
    setText(
        when (result.status) {
            ResultStatus.WON -> R.string.match_result_won
            ResultStatus.LOST -> R.string.match_result_lost
            // DRAW reads as tied. Any other status, including one not listed, shows "no result".
            ResultStatus.DRAW -> R.string.match_result_tied
            else -> R.string.match_result_no_result
        }
    )
}
