/*
 * Times how long a screen stays resumed and, on pause, publishes its info through
 * TrackerCoreHolder when that span exceeds 30 ms. Construction registers the tracker and starts
 * the clock, resume restarts the clock and destroy unregisters.
 */
package com.cysanix.tracker.core

import androidx.fragment.app.FragmentActivity as d0
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanix.tracker.core.models.ParcelableItem
import com.cysanix.tracker.core.models.TrackedItem

class ScreenTracker(
    fragment: d0,
    private val lifecycle: Lifecycle,
    private val screenInfo: ParcelableItem,
) : LifecycleObserver {

    private var startTime: Long = System.currentTimeMillis()

    init {
        // Removed first so the observer is registered only once.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startTime = System.currentTimeMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Example: resumed at 10000 ms and paused at 10045 gives 45, so an event is sent; a pause
        // at 10020 gives 20 and nothing is sent.
        val timeoutMillis = (System.currentTimeMillis() - startTime).toInt()

        if (timeoutMillis > 30) {
            TrackerCoreHolder.core.events.sendAsync(TrackedItem(screenInfo))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    /**
     * Any two ScreenTracker objects compare equal whatever their screen info, consistent with the
     * fixed hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is ScreenTracker
    }

    override fun hashCode(): Int {
        return 1113181452
    }

}
