/*
 * Reports time spent on each ViewPager2 page as a screen event, tied to a lifecycle. On resume it
 * registers a page-change callback and records the current page and a start time. Each page
 * selection reports the outgoing page and restarts the clock. On pause it reports the current page
 * and unregisters the callback.
 */
package com.cysanix.tracker2.views

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime

class ViewPager2TrackingHelper(
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    var viewPager: ViewPager2? = null
    /**
     * Must be assigned before the first report, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _getScreenTrackingData: (position: Int) -> TrackingEvent.Screen.Data

    private var currentPosition = -1
    private var startTime = ZonedDateTime.now()

    init {
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    fun trackScreen(fromPosition: Int) {
        // -1 means no page is known, for example when viewPager was null at resume, so nothing is
        // sent.
        if (currentPosition == -1) return
        val closeTime = ZonedDateTime.now()
        val timeSpent = Duration.between(startTime, closeTime)
        TrackerRegistry.instance.track(
            TrackingEvent.Screen(
                _getScreenTrackingData(fromPosition),
                timeSpent,
                startTime
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        currentPosition = viewPager?.currentItem ?: -1
        startTime = ZonedDateTime.now()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Reporting happens before unregistering, so the page visible at pause is counted once.
        trackScreen(currentPosition)
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle.removeObserver(this)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(localPosition: Int) {
            super.onPageSelected(localPosition)

            // Reports the outgoing page before switching. For example, moving from page 2 to page
            // 3 sends page 2's time since its start.
            trackScreen(currentPosition)
            currentPosition = localPosition
            startTime = ZonedDateTime.now()
        }
    }
}
