/*
 * Turns a match stats ViewState into the sheet's tabs and ball lists, picks the starting page, and
 * publishes the result to the view model on the main dispatcher.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.InningTabItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.stats.ViewState

object WhoWonEachBallLoader {
    suspend fun loadTabs(
        uiState: ViewState,
        model: MatchWhoWonEachBallBottomSheetViewModel
    ) {
        coroutineScope {
            // The second innings tab appears only when the match is in its second innings and has
            // at least one second-innings ball.
            val tabs = if (uiState.currentInning == InningsPhase.SECOND &&
                uiState.secondInningWhoWonEachBallItems.isNotEmpty()
            ) {
                listOf(
                    InningTabItem(InningsPhase.FIRST, R.string.match_first_innings),
                    InningTabItem(InningsPhase.SECOND, R.string.match_second_innings)
                )
            } else {
                listOf(InningTabItem(InningsPhase.FIRST, R.string.match_first_innings))
            }

            // Moves the selection to the last tab only while at most one tab was shown; going from
            // 1 tab to 2 selects index 1, but once 2 tabs exist the user's choice is kept.
            if (model.mutableState.value.tabs.size <= 1) {
                model.pageSelected = tabs.lastIndex
            }

            // The state is written after pageSelected, so collectors reacting to the new state
            // read the updated index.
            withContext(model.dispatchers.mainDispatcher) {
                model.mutableState.value = WhoWonEachBallViewState(
                    tabs,
                    uiState.firstInningWhoWonEachBallItems,
                    uiState.secondInningWhoWonEachBallItems
                )
            }
        }
    }
}
