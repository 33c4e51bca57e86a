/*
 * Turns the scorecard view state into the flat row list shown by the summary adapter. collect
 * picks one innings' ScorecardItem and builds title, batting, bowling and button rows off the main
 * thread. It then switches to the main dispatcher to submit the list. The work runs in the
 * fragment's lifecycleScope, so it is cancelled when that lifecycle ends.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallSwitchAction
import uk.co.taldavo.thehundred.features.match.scorecard.summary.ScorecardAdapter
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBatterItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBattingHeaderItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBowlerItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBowlingHeaderItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryButtonItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryFooterItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryTeamHeaderItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryTitleItem
import com.belralin.icutils.utils.ResourceText
import uk.co.taldavo.thehundred.entities.Batter
import uk.co.taldavo.thehundred.entities.Bowler
import uk.co.taldavo.thehundred.entities.ScorecardItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryScorecardItem

class MatchScorecardSummaryCollector(
    private val owner: MatchScorecardFragment,
    private val summary: ScorecardAdapter
) {

    suspend fun collect(state: ScorecardViewState) {
        with(owner) {
            lifecycleScope.launch(dispatchers.defaultDispatcher) {
                state.apply {
                    // Second innings maps to index 1, and every other value, including null, maps
                    // to 0, so before the second innings starts the first innings is shown.
                    val position = when (currentInning) {
                        InningsPhase.SECOND -> 1
                        else -> 0
                    }
                    val action = owner::showFullScorecard
                    // getOrNull gives null when the list is too short, for example the initial
                    // empty list, and then an empty list is submitted, which clears the summary.
                    val item = scorecardItems.getOrNull(position) as ScorecardItem?
                    val list: List<SummaryScorecardItem> = mutableListOf<SummaryScorecardItem>().also {
                        // Row order is title, batting team header with runs and balls, batting
                        // column header, one row per batter, footer, then the same pattern for
                        // bowling, and finally the button.
                        if (item != null) {
                            it.add(SummaryTitleItem())
                            it.add(
                                SummaryTeamHeaderItem(
                                    item.battingTeam,
                                    ResourceText(
                                        R.string.scorecard_batting_header,
                                        item.runs,
                                        item.balls
                                    )
                                )
                            )
                            it.add(SummaryBattingHeaderItem.instance)
                            // Each element is cast to Batter, so any other element type throws and
                            // ends this coroutine.
                            item.batters.forEach { batter -> it.add(SummaryBatterItem(batter as Batter)) }
                            it.add(SummaryFooterItem.instance)
                            // The bowling header takes the bowling team but, unlike the batting
                            // header, shows no figures.
                            it.add(
                                SummaryTeamHeaderItem(
                                    item.bowlingTeam,
                                    ResourceText(R.string.scorecard_bowling_header)
                                )
                            )
                            it.add(SummaryBowlingHeaderItem.instance)
                            item.bowlers.forEach { bowler -> it.add(SummaryBowlerItem(bowler as Bowler)) }
                            it.add(SummaryFooterItem.instance)
                            // Tapping this row calls the owning fragment's showFullScorecard.
                            it.add(
                                SummaryButtonItem(
                                    BallByBallSwitchAction(9, action)
                                )
                            )
                        }
                    }

                    // The adapter is updated on the main dispatcher, since only the list building
                    // runs in the background.
                    withContext(dispatchers.mainDispatcher) {
                        summary.submitList(list)
                    }
                }
            }
        }
    }

}
