/*
 * Drives the venue map end to end on the Robolectric-run app. Posting a map event on the bus makes
 * the main screen show a MapFragment. Its view tree is searched for the map renderer so its
 * markers can be read and tapped. The fragment's MapViewModel comes from the same
 * ViewModelProvider scope, so toggling a point type there changes the renderer's markers once
 * settled. The final tap is checked by collecting every event the bus emits while the touch is
 * dispatched.
 */
package uk.co.taldavo.thehundred.features.maps

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.maps.android.compose.MapRendererView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.Event2
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.MapVenueEvent

/**
 * The venue map as the main screen's navigation handler opens it from the app's bus (the real App,
 * the local backend's maps, bounded idling as in StartTest).
 */
@RunWith(RobolectricTestRunner::class)
class StartTestMaps : RealAppTestBase() {
    /**
     * Depth-first search for the renderer. A MapRendererView returns itself, and a ViewGroup tries
     * its children in index order and keeps the first hit. Any other view, or a tree with no
     * renderer, yields null.
     */
    private fun View.renderer(): MapRendererView? = this as? MapRendererView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).renderer() } }

    @Test
    fun `the venue map event opens the venue's map with its ground's pin, a type's chip adds its points, the ground's pin opens its article`() {
        val main = mainScreen()
        EventBus.post(MapVenueEvent("map-birmingham"))
        settle()
        val shown = main.shown()
        assertTrue("shown: $shown", shown is MapFragment)
        val map = shown!!.requireView().renderer()!!
        // Only the primary type (the ground) is selected at first.
        assertEquals(listOf("Birmingham Cricket Ground"), map.markers.map { it.title })

        // Keyed to the shown fragment, so this is the instance already backing the map, not a new
        // one.
        val viewModel = ViewModelProvider(shown)[MapViewModel::class.java]
        val food = viewModel.stateFlow.value.mapPointTypes.single { it.mapPointTypeItem.text == "Food" }
        assertTrue(!food.isSelected)
        viewModel.onMapPointTypeSelected(food)
        settle()
        assertEquals(listOf("Birmingham Cricket Ground", "Food court"), map.markers.mapNotNull { it.title }.sorted())

        val posted = mutableListOf<Event2>()
        // Subscribed only around the two touch events, so the list holds just what the tap posts.
        // Disposing before the assertion keeps later posts out of it.
        val subscription = EventBus.events.subscribe { posted += it }
        val (x, y) = map.project(map.markers.single { it.title == "Birmingham Cricket Ground" }.position)
        val now = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        subscription.dispose()
        assertEquals(listOf("venue-birmingham"), posted.filterIsInstance<ArticleEvent>().map { it.id })
    }
}
