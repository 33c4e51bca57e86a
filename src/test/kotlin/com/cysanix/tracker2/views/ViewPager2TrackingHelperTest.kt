/*
 * Robolectric tests that drive a lifecycle owner through resume and pause and check the screen
 * events the tracking helpers send to a Tracker registered with TrackerRegistry. Each test
 * forwards every event into a channel and reads it back with a 5-second timeout, so a missing
 * event fails the test rather than hanging it. The first test moves a three-page ViewPager2
 * between resume and pause. The second only resumes and pauses, then destroys the owner. JUnit
 * builds a new instance for each test, so the owner and adapter fields start fresh each time.
 */
package com.cysanix.tracker2.views

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cysanix.tracker2.Tracker
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewPager2TrackingHelperTest {

    private val owner = object : LifecycleOwner {
        // createUnsafe gives a registry that does not check which thread changes its state, so the
        // test body can set states directly.
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    /**
     * Three pages, so that setCurrentItem(2) in the first test is in range; each page is a bare
     * View.
     */
    private val pages = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 3
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun aPageChangeReportsThePageLeftAndAPauseThePageShown() = runBlocking {
        // Unlimited capacity means the tracker's send never suspends while the test is not yet
        // receiving.
        val received = Channel<TrackingEvent>(Channel.UNLIMITED)
        val job = TrackerRegistry.instance.register(Tracker { received.send(it) })
        val pager = ViewPager2(RuntimeEnvironment.getApplication()).apply { adapter = pages }
        ViewPager2TrackingHelper(owner.lifecycle).apply {
            viewPager = pager
            // Putting the position into contentDescription lets the assertion tell which page each
            // event was for.
            _getScreenTrackingData = { position -> TrackingEvent.Screen.Data("Match Centre", contentDescription = "tab $position") }
        }

        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // Page 0 is current when the owner resumes; the jump to page 2 happens without smooth
        // scrolling, before the pause.
        pager.setCurrentItem(2, false)
        owner.lifecycle.currentState = Lifecycle.State.STARTED

        // Reads exactly two events in arrival order; the cast fails the test if either is not a
        // Screen event.
        val reported = List(2) { (withTimeout(5_000) { received.receive() } as TrackingEvent.Screen).contentDescription }
        assertEquals(listOf("tab 0", "tab 2"), reported)
        job.cancel()
    }

    @Test
    fun theViewPagerHelpersPauseReportsThePageShownAndTheScreenIsDestroyedWithoutAnError() = runBlocking {
        val received = Channel<TrackingEvent>(Channel.UNLIMITED)
        val job = TrackerRegistry.instance.register(Tracker { received.send(it) })
        // No pager is set on this helper, yet the pause is expected to report position 0.
        owner.lifecycle.addObserver(ViewPagerTrackingHelper().apply {
            _getScreenTrackingData = { position -> TrackingEvent.Screen.Data("Polls", contentDescription = "page $position") }
        })

        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        assertEquals("page 0", (withTimeout(5_000) { received.receive() } as TrackingEvent.Screen).contentDescription)
        // Passes as long as moving to DESTROYED throws nothing after the pause event was read.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        job.cancel()
    }
}
