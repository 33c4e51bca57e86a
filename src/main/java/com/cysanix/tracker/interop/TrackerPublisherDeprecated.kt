/*
 * Each send becomes its own coroutine on the given scope that runs the collector, so callers never
 * wait, and on a multi-threaded scope items can be handled out of order.
 */
package com.cysanix.tracker.interop

import com.cysanix.tracker.core.models.Trackable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The older tracker's event publisher. [sendAsync] returns at once; the item goes through
 * [ScreenEventCollector] on [scope], which passes screen views on to the current tracker registry.
 */
class TrackerPublisherDeprecated(val scope: CoroutineScope) {

    private val collector = ScreenEventCollector(this)

    fun sendAsync(item: Trackable) {
        scope.launch { collector(item) }
    }
}
