/*
 * Receives each view state and starts a background build of list items for it, without waiting for
 * that build to finish.
 */
package uk.co.taldavo.thehundred.features.match.live

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LiveStateCollector(
    private val viewModel: MatchLiveFragment,
    private val adapter: MatchLiveAdapter
) : suspend (MatchLiveViewState) -> Unit {

    override suspend fun invoke(state: MatchLiveViewState) {
        // Because the build is launched in lifecycleScope, an unfinished build is cancelled once
        // the fragment's lifecycle is destroyed.
        viewModel.lifecycleScope.launch(viewModel.dispatchers.defaultDispatcher) {
            LiveItemsBuilder(state, viewModel, adapter).build()
        }
    }
}
