/*
 * Applies a StatsViewState to the detail screen: it sets the refresh spinner from the stats
 * resource, then launches BuildItemsCoroutine on the default dispatcher in the fragment's
 * lifecycle scope.
 */
package uk.co.taldavo.thehundred.features.team.stats

import androidx.compose.foundation.text.g1
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class StateRefreshCoroutine(
    private val fragment: StatsDetailFragment,
    private val adapter: StatsAdapter2
) {

    suspend fun run(state: StatsViewState) {
        fragment.binding.refreshLayout.isRefreshing = g1.y0(state.stats)

        fragment.lifecycleScope.launch(fragment.dispatchers.defaultDispatcher) {
            BuildItemsCoroutine(fragment, state, adapter).run()
        }
    }
}
