/*
 * As a fun interface a tracker can be given as a lambda, and send runs inside the registry's
 * collecting coroutine.
 */
package com.cysanix.tracker2

import com.cysanix.tracker2.models.TrackingEvent

/**
 * A back end that takes every tracking event, such as the Snowplow sender. The app registers it
 * with [TrackerRegistry.register].
 */
fun interface Tracker {
    suspend fun send(event: TrackingEvent)
}
