/*
 * Forwards only a TrackedItem with non-null data, by launching a ScreenEventSender with no
 * timeout; any other trackable is dropped.
 */
package com.cysanix.tracker.interop

import com.cysanix.tracker.core.models.Trackable
import com.cysanix.tracker.core.models.TrackedItem
import kotlinx.coroutines.launch

internal class ScreenEventCollector(private val tracker: TrackerPublisherDeprecated) :
    suspend (Trackable) -> Unit {

    override suspend fun invoke(item: Trackable) {
        when (item) {
            is TrackedItem -> {
                val screenInfo = item.data ?: return
                // launch returns without waiting, so the send runs later on the publisher's scope.
                tracker.scope.launch(block = ScreenEventSender(null, screenInfo))
            }
            else -> return
        }
    }

}
