/*
 * Turns saved screen info into a TrackingEvent.Screen and hands it to the registry's second event
 * bus, reading the screen id as epoch milliseconds in UTC.
 */
package com.cysanix.tracker.interop

import com.cysanix.tracker.core.models.ParcelableItem
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

internal class ScreenEventSender(
    private val timeoutMillis: Int?,
    private val screenInfo: ParcelableItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null timeout becomes zero, and 1500 becomes a 1.5-second Duration.
        val timeout = timeoutMillis?.let { Duration.ofMillis(it.toLong()) } ?: Duration.ZERO
        // An id outside the range Instant or ZonedDateTime can hold makes the conversion throw, so
        // nothing is tracked.
        val zonedTime = runCatching { ZonedDateTime.ofInstant(Instant.ofEpochMilli(screenInfo.id), ZoneOffset.UTC) }.getOrNull() ?: return

        TrackerRegistry.instance.trackingEventBus2.track(
            TrackingEvent.Screen(
                screenInfo.title,
                timeout,
                zonedTime,
                screenInfo.subtitle,
                screenInfo.tag,
            )
        )
    }
}
