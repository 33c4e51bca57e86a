/*
 * Turns one live match state into the sheet's ball-by-ball view state. It decides which innings
 * tabs exist, may move the selected page, and then publishes the tabs with both innings' item
 * lists.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.InningTabItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.live.MatchLiveViewState

class BallByBallTabsLoader(
    private val model: MatchBallByBallBottomSheetViewModel,
    private val liveState: MatchLiveViewState
) {

    suspend fun load() {
        // A second tab appears only when the current inning is SECOND and there is at least one
        // second-innings item. In every other case only the first-innings tab is shown.
        val tabs = if (liveState.currentInning == InningsPhase.SECOND &&
            liveState.secondInningBallByBallItems.isNotEmpty()
        ) {
            listOf(
                InningTabItem(InningsPhase.FIRST, R.string.match_first_innings),
                InningTabItem(InningsPhase.SECOND, R.string.match_second_innings)
            )
        } else {
            listOf(InningTabItem(InningsPhase.FIRST, R.string.match_first_innings))
        }

        // Select the latest innings while there is at most one tab shown
        if (model.mutableState.value.tabs.size <= 1) {
            // lastIndex is 0 for one tab and 1 for two. So the change from one tab to two selects
            // the second innings, and later loads with two tabs already shown leave the selection
            // alone.
            model.pageSelected = tabs.lastIndex
        }

        // The state write runs on the model's IO dispatcher, and load suspends until it is done.
        withContext(model.dispatchers.ioDispatcher) {
            model.mutableState.value = BallByBallViewState(
                tabs,
                liveState.firstInningBallByBallItems,
                liveState.secondInningBallByBallItems
            )
        }
    }
}
