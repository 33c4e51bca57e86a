/*
 * Fetches a poll by id, works out its state with pollStateOf, and stores the poll, its state and
 * the selected option in the view state.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import com.cysanix.bridge.ui.compose.pollStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class PollLoader(
    private val viewModel: BridgePollViewModel,
    private val pollId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val poll = viewModel.fetchPoll(pollId)
        val state = pollStateOf(poll)

        // Fields not named in copy keep their values. selectedOption is null when options is null
        // or no option is flagged.
        viewModel._viewState.update { currentViewState ->
            currentViewState.copy(
                poll = poll,
                state = state,
                selectedOption = poll.options?.firstOrNull { it.selected },
            )
        }
    }
}
