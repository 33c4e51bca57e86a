/*
 * Marks the poll as open with results shown and a vote cast. After twenty seconds it reloads the
 * poll whose id is held in the view state.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import com.cysanix.bridge.ui.compose.PollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

internal class PollResultsDelay(
    private val viewModel: BridgePollViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._viewState.update { currentViewState ->
            currentViewState.copy(
                state = PollState.OPEN_SHOW_RESULTS_HAS_VOTED,
            )
        }

        // The view state is read after the update. If no poll is loaded, the run stops here, the
        // results state stays in place, and no reload is scheduled.
        val block = viewModel.viewState.value.poll ?: return

        // Show the results for a while, then reload the poll.
        delay(20.seconds)

        viewModel.loadPoll(block.pollId)
    }
}
