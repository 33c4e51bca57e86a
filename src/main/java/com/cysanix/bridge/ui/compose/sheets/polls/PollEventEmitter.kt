/*
 * Runs as a suspending block and emits Open on the view model's poll result flow.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import kotlinx.coroutines.CoroutineScope

internal class PollEventEmitter(
    private val viewModel: BridgePollViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._pollResultState.emit(PollResultState.Open)
    }
}
