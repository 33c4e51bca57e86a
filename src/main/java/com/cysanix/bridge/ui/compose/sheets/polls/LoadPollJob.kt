/*
 * Runs PollLoader as a coroutine in the view model's scope on its default dispatcher, so the load
 * stops when the view model is cleared.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LoadPollJob(
    private val viewModel: BridgePollViewModel,
    private val pollId: String
) {
    operator fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatchers.defaultDispatcher, block = PollLoader(viewModel, pollId))
    }
}
