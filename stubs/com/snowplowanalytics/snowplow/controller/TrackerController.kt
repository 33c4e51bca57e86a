// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

interface TrackerController {
    val globalContexts: GlobalContextsController

    /**
     * Queues the event for sending and returns its event id.
     */
    fun track(event: Event): UUID?
}
