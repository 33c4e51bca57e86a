package uk.co.taldavo.thehundred.features.match.stats

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Rebuilds the stats list in the background whenever a new view state arrives
class LoadStatsCoroutine(
    val fragment: MatchStatsFragment,
    val adapter: MatchStatsAdapter,
) : suspend (ViewState) -> Unit {

    /**
     * Each state starts its own launch, and a later list may be submitted before an earlier one.
     */
    override suspend fun invoke(viewState: ViewState) {
        fragment.lifecycleScope.launch(
            fragment.dispatchers.background,
            block = BuildStatsItemsCoroutine(viewState, fragment, adapter),
        )
    }
}
