/*
 * The test registers a tracker that pushes every event into a channel, then moves a lifecycle
 * through two visits: one with no pause and one of 40 ms. Exactly one screen event must arrive,
 * carrying the item's fields and its start time of 1000 ms.
 */
package com.cysanix.tracker.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.cysanix.tracker.core.models.ParcelableItem
import com.cysanix.tracker2.Tracker
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The scorecard sheet's screen tracker: a visit of more than 30 ms reaches the current tracker
// registry as a screen event, a shorter one sends nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenTrackerTest {

    private val owner = object : LifecycleOwner {
        // `createUnsafe` skips LifecycleRegistry's main-thread check, so the state can be set
        // directly from the test body.
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Test
    fun aVisitLongerThan30MsIsSentAsAScreenEventAndAShorterOneIsNot() = runBlocking {
        // An unlimited channel means the tracker's send never suspends.
        val events = Channel<TrackingEvent>(Channel.UNLIMITED)
        // The returned job is the registration, and cancelling it at the end unregisters the
        // tracker.
        val job = TrackerRegistry.instance.register(Tracker { events.send(it) })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        ScreenTracker(activity, owner.lifecycle, ParcelableItem(1_000L, "Match Centre", "match-7", "Scorecard Modal"))

        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // This resume-then-pause has no wait in between, so it lasts under 30 ms and must send
        // nothing.
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // 40 ms is past the 30 ms limit, so the next pause sends an event.
        Thread.sleep(40)
        owner.lifecycle.currentState = Lifecycle.State.STARTED

        // The first event must be a Screen event; any other type fails the cast.
        val screen = withTimeout(5_000) { events.receive() } as TrackingEvent.Screen
        assertEquals("Match Centre", screen.screenName)
        assertEquals("match-7", screen.contentId)
        assertEquals("Scorecard Modal", screen.contentDescription)
        // The start time is the item's 1000 ms, not the moment of the resume.
        assertEquals(1_000L, screen.startTime.toInstant().toEpochMilli())
        Thread.sleep(100)
        // After a further 100 ms the channel is still empty, so the short visit sent nothing and
        // the long one sent only once.
        assertTrue(events.tryReceive().isFailure)
        job.cancel()
    }
}
