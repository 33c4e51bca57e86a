/*
 * Builds one publisher whose coroutines run on the default background pool under a supervisor job,
 * so one failed send does not cancel later sends.
 */
package com.cysanix.tracker.core

import com.cysanix.tracker.interop.TrackerPublisherDeprecated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The older tracker core: its [events] publisher hands what the older screen trackers send on to
 * the current tracker registry.
 */
class InformationModeTracker {
    val events = TrackerPublisherDeprecated(CoroutineScope(SupervisorJob() + Dispatchers.Default))
}
