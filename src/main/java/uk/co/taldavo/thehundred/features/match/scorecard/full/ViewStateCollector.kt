package uk.co.taldavo.thehundred.features.match.scorecard.full

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.features.match.scorecard.ScorecardViewState

/**
 * handles a collected viewstate by launching its processing in the view model's scope
 * tightly coupled to [ScorecardBottomSheetFragment]
 */
class ViewStateCollector(
    private val fragment: ScorecardBottomSheetFragment,
    private val viewState: ScorecardViewState
) {
    /**
     * The work runs on the default dispatcher inside viewModelScope, so it is cancelled when the
     * view model is cleared.
     */
    fun collect() {
        fragment.scorecardViewModel.viewModelScope.launch(
            fragment.scorecardViewModel.dispatchers.defaultDispatcher
        ) {
            InningsTabsLoader(viewState, fragment.scorecardViewModel).load()
        }
    }
}
