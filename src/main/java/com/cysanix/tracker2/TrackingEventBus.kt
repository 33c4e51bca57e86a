/*
 * Each track call launches its own emitting coroutine, so the caller never blocks on slow
 * collectors.
 */
package com.cysanix.tracker2

import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Carries tracking events to whoever collects [eventFlow]. [track] returns at once; the event is
 * emitted on [scope], whose dispatcher decides the order. An event tracked while nobody collects
 * is dropped.
 */
class TrackingEventBus(private val scope: CoroutineScope) {

    /**
     * The extra buffer lets up to 64 events wait for a slow collector before the buffer is full.
     */
    val eventFlow = MutableSharedFlow<TrackingEvent>(extraBufferCapacity = 64)

    fun track(event: TrackingEvent) {
        scope.launch(block = TrackingEventEmitter(this, event))
    }
}
