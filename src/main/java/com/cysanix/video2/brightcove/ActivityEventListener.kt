/*
 * One listener class serves two player events, with the kind fixed at construction choosing the
 * action; processEvent ignores the event's contents.
 */
package com.cysanix.video2.brightcove

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import java.time.ZonedDateTime

/**
 * The player screen's handlers of player events: kind 0 a cast session starting, which hands the
 * video over to the cast device and closes the screen; any other kind a video being set, which
 * starts the watch time.
 */
class ActivityEventListener(private val activity: BrightcoveVideoActivity, private val kind: Int) : EventListener {
    override fun processEvent(event: Event) {
        // Any kind other than 0 records the start time in the system default zone.
        when (kind) {
            0 -> activity.finish()
            else -> activity.startTime = ZonedDateTime.now()
        }
    }
}
