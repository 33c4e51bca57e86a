/*
 * Passes a flow's values to an action only while a lifecycle is at least a given state.
 */
package com.belralin.icutils.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector<T>(
    private val flow: Flow<T>,
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (T) -> Unit
) {
    /**
     * Suspends until the flow completes or the coroutine is cancelled; flowWithLifecycle stops
     * collecting below minActiveState and restarts above it.
     */
    suspend fun collect() {
        flow.flowWithLifecycle(
            lifecycle = lifecycle,
            minActiveState = minActiveState
        ).collect { action(it) }
    }
}
