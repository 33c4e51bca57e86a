/*
 * Each register call starts a separate collecting coroutine for one tracker, so trackers receive
 * the same events independently and can be stopped one by one.
 */
package com.cysanix.tracker2

import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * Where screens send their tracking events and where the app registers the trackers that take
 * them. Every event goes through [trackingEventBus2], one at a time in the order tracked, and
 * reaches each registered tracker.
 */
class TrackerRegistry internal constructor(private val scope: CoroutineScope) {

    /**
     * Limiting parallelism to one makes the bus's emitting coroutines run one after another; on
     * plain Default they could run at once and reorder events.
     */
    val trackingEventBus2 = TrackingEventBus(scope + Dispatchers.Default.limitedParallelism(1))

    fun track(event: TrackingEvent) {
        trackingEventBus2.track(event)
    }

    /**
     * Feeds [tracker] every event tracked from now on, until the returned job is cancelled. An
     * event the tracker fails on is logged and skipped.
     */
    fun register(tracker: Tracker): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // Starting undispatched runs this up to collect's first suspension before register
        // returns, so the subscription is in place and an event tracked right after registering is
        // not missed.
        trackingEventBus2.eventFlow.collect { event ->
            try {
                tracker.send(event)
            } catch (e: CancellationException) {
                // Rethrowing lets cancelling the returned job stop collection instead of being
                // logged as a tracker failure.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Tracker failed on %s", event)
            }
        }
    }

    companion object {
        @JvmStatic
        val instance = TrackerRegistry(CoroutineScope(SupervisorJob() + Dispatchers.Default))

        /**
         * The push provider's user, sent with every event once the provider has one.
         */
        @JvmStatic
        @Volatile
        var pushProviderInfo: PushNotificationProviderInfo? = null
    }
}
