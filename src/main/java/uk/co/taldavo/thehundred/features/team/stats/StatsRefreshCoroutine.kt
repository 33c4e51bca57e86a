/*
 * Applies a StatsScreenState to the list screen: it sets the refresh spinner, then launches
 * BuildSectionsCoroutine on the default dispatcher, so run returns before the rows are built.
 */
package uk.co.taldavo.thehundred.features.team.stats

import androidx.compose.foundation.text.g1
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class StatsRefreshCoroutine(
    private val fragment: StatsListFragment,
    private val viewModel: StatsAdapter
) {
    suspend fun run(state: StatsScreenState) {
        fragment.binding.refreshLayout.isRefreshing = g1.y0(state.stats)

        fragment.lifecycleScope.launch(fragment.dispatchers.defaultDispatcher) {
            BuildSectionsCoroutine(state, fragment, viewModel).run()
        }
    }
}
