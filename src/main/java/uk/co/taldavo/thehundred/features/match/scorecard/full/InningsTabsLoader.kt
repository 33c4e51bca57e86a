/*
 * Builds one innings tab while the first innings is current and two otherwise, then publishes them
 * with the first and optional second scorecard items as a new ViewState, writing it on the main
 * dispatcher.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full

import kotlinx.coroutines.withContext

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.InningTabItem
import uk.co.taldavo.thehundred.entities.ScorecardItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.scorecard.ScorecardViewState

class InningsTabsLoader(
    private val scorecardArgs: ScorecardViewState,
    private val viewModel: ScorecardBottomSheetViewModel
) {
    suspend fun load() {
        val tabs =
            if (scorecardArgs.currentInning == InningsPhase.FIRST)
                listOf(InningTabItem(InningsPhase.FIRST, R.string.match_first_innings))
            else
                listOf(
                    InningTabItem(InningsPhase.FIRST, R.string.match_first_innings),
                    InningTabItem(InningsPhase.SECOND, R.string.match_second_innings)
                )

        // first() throws on an empty scorecardItems list, so at least one item is required;
        // getOrNull(1) yields null when only one innings exists.
        val firstInnings = scorecardArgs.scorecardItems.first()
        val secondInnings = scorecardArgs.scorecardItems.getOrNull(1)

        // The newest innings is selected only while the old state had at most one tab: two tabs
        // give lastIndex 1.
        if (viewModel.mutableState.value.tabs.size <= 1) {
            viewModel.inningToShow = tabs.lastIndex
        }

        withContext(viewModel.dispatchers.mainDispatcher) {
            viewModel.mutableState.value = ViewState(tabs, firstInnings as ScorecardItem, secondInnings as ScorecardItem?)
        }
    }
}
