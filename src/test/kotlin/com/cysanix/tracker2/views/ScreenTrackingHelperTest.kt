/*
 * Drives a screen tracking helper through RESUMED and STARTED lifecycle changes and checks what
 * every registered tracker receives. Two trackers are registered in the shared TrackerRegistry,
 * each forwarding events into its own unbounded channel. The test makes one too-short visit,
 * changes the screen data, then makes one visit of at least 40 ms. The registration jobs are
 * cancelled at the end so later tests' events do not reach these channels.
 */
package com.cysanix.tracker2.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: coroutines look up android.os.Build, which a plain JVM cannot load.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenTrackingHelperTest {

    /**
     * createUnsafe skips the main-thread check, so the test thread can set the state directly.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Test
    fun aVisitOf30MsOrMoreReachesEveryTrackerWithTheLatestDataAndAShorterOneNothing() = runBlocking {
        val first = Channel<TrackingEvent>(Channel.UNLIMITED)
        val second = Channel<TrackingEvent>(Channel.UNLIMITED)
        // register returns a job; cancelling it later stops that tracker from receiving events.
        val jobs = listOf(first, second).map { channel -> TrackerRegistry.instance.register(Tracker { channel.send(it) }) }
        val helper = ScreenTrackingHelper(owner, TrackingEvent.Screen.Data("Fixtures"))

        // Resuming and pausing at once gives a visit far below 30 ms, which must send nothing.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        // The update lands between visits. The long visit's event carries contentId, and gender
        // appears under details rather than as a field of its own.
        helper.updateData { it.copy(contentId = "match-7", gender = "Women") }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // Sleeping 40 ms puts the second visit over the 30 ms threshold.
        Thread.sleep(40)
        owner.lifecycle.currentState = Lifecycle.State.STARTED

        // Events arrive in the order tracked, so the first one received is the long visit only if
        // the short one sent nothing.
        for (channel in listOf(first, second)) {
            // The timeout makes a missing event fail the test instead of hanging it.
            val screen = withTimeout(5_000) { channel.receive() } as TrackingEvent.Screen
            assertEquals("Fixtures", screen.screenName)
            assertEquals("match-7", screen.contentId)
            assertEquals(mapOf("gender" to "Women"), screen.details)
            assertTrue(screen.duration.toMillis() >= 30)
        }
        jobs.forEach { it.cancel() }
    }
}
