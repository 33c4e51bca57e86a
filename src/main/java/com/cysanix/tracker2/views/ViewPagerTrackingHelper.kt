/*
 * Turns each resume-to-pause span of a lifecycle into one screen event, using screen data from
 * _getScreenTrackingData for currentPosition, which starts at 0.
 */
package com.cysanix.tracker2.views

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime

class ViewPagerTrackingHelper :
    DefaultLifecycleObserver {

    private var currentPosition: Int = 0
    var startTime: ZonedDateTime? = null
    /**
     * Must be assigned before the first pause, or reading it throws.
     */
    lateinit var _getScreenTrackingData: (position: Int) -> TrackingEvent.Screen.Data

    override fun onResume(owner: LifecycleOwner) {
        startTime = ZonedDateTime.now()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (currentPosition == -1) {
            return
        }
        val closeTime = ZonedDateTime.now()
        val timeSpent = Duration.between(startTime, closeTime)
        // startTime is set only in onResume, so a pause with no earlier resume throws here.
        TrackerRegistry.instance.track(TrackingEvent.Screen(_getScreenTrackingData(currentPosition), timeSpent, startTime!!))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

}
