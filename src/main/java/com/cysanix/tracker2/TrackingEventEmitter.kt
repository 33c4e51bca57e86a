/*
 * Coroutine block that emits its one stored event into the bus's eventFlow and ignores the scope
 * it receives.
 */
package com.cysanix.tracker2

import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.CoroutineScope

class TrackingEventEmitter(private val tracker: TrackingEventBus, private val event: TrackingEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.eventFlow.emit(event)
    }
}
