package com.cysanix.tracker2.views

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration

/**
 * Helps with updating the screen tracking data based on the this fragment's lifecycle..
 * You could copy this behaviour to add this functionality to your own composable.
 * Basic usage is to create an instance of this class with the screen data in an onCreate method.
 * It stops observing the lifecycle once the lifecycle is destroyed.
 */
class ScreenTrackingHelper(
    private val lifecycle: Lifecycle,
    screenData: TrackingEvent.Screen.Data,
) : DefaultLifecycleObserver {

    /**
     * Starts as the constructor data and changes only through updateScreenData.
     */
    private var firstOpenScreenData: TrackingEvent.Screen.Data = screenData
    /**
     * Also set here, so a pause with no earlier resume still measures from construction.
     */
    private var openTime = ZonedDateTime.now()

    constructor(owner: LifecycleOwner, screenData: TrackingEvent.Screen.Data) : this(owner.lifecycle, screenData)

    init {
        // Removing before adding keeps the helper from being registered twice on the same
        // lifecycle.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    /**
     * Synchronized so that concurrent updates apply one after another rather than losing a change.
     */
    @Synchronized
    fun updateData(update: (TrackingEvent.Screen.Data) -> TrackingEvent.Screen.Data) {
        firstOpenScreenData = update(firstOpenScreenData)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        openTime = ZonedDateTime.now()
    }

    /**
     * Each pause reports the time since the last resume, so one screen view yields one event per
     * resume/pause cycle.
     */
    override fun onPause(owner: LifecycleOwner) {
        val closeTime = ZonedDateTime.now()
        val timeThreshold = 30.milliseconds.toJavaDuration()
        val timeSpent = Duration.between(openTime, closeTime)
        // Visits shorter than 30 ms are dropped; for example, a pause 20 ms after resume sends
        // nothing.
        if (timeSpent >= timeThreshold) {
            TrackerRegistry.instance.track(
                TrackingEvent.Screen(
                    screenTrackingData = firstOpenScreenData,
                    duration = timeSpent,
                    startTime = openTime
                )
            )
        }
    }
}
