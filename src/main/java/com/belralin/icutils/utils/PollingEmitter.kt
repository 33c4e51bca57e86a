/*
 * Emits Unit into a flow collector after an initial wait, then at a fixed interval while a
 * predicate holds; times are whole seconds.
 */
package com.belralin.icutils.utils

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PollingEmitter(
    private val initialDelaySeconds: Int,
    private val predicate: () -> Boolean,
    private val intervalSeconds: Int,
){
    suspend fun collect(collector: FlowCollector<Unit>) {
        delay(TimeUnit.SECONDS.toMillis(initialDelaySeconds.toLong()))
        // The predicate is checked before every emission, so if it is already false after the
        // first delay nothing is emitted.
        while (predicate()) {
            collector.emit(Unit)
            delay(TimeUnit.SECONDS.toMillis(intervalSeconds.toLong()))
        }
    }
}
