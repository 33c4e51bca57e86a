/*
 * Starts loading scorecard data for a match view state by launching a ScorecardLoader in the
 * scorecard view model's scope on its default dispatcher.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.features.match.MatchViewState

class MatchScorecardStateCollector(
    private val owner: MatchScorecardFragment
) {

    /**
     * Returns as soon as the coroutine is launched; each call starts its own load, which lives as
     * long as the view model rather than the caller.
     */
    suspend fun collect(viewState: MatchViewState) {
        with(owner.scorecardViewModel) {
            viewModelScope.launch(dispatchers.defaultDispatcher) {
                ScorecardLoader(viewState, this@with).load()
            }
        }
    }

}
