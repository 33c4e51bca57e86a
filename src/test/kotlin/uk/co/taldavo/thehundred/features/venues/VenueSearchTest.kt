/*
 * Feeds the bundled venues resource into VenueListViewModel and checks its text filter. Search
 * text is pushed through the model's events flow, and the main looper is idled before the filtered
 * names are read. The bridge data source is a fake that answers getPCBs with an empty list.
 */
package uk.co.taldavo.thehundred.features.venues

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.BridgeDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.domain.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VenueSearchTest {

    /**
     * Parsed once per test instance from the raw venues resource with Venue.getVenues. The same
     * list serves as input and as the expected unfiltered result.
     */
    private val venues = RuntimeEnvironment.getApplication().resources
        .openRawResource(R.raw.venues).bufferedReader().use { Venue.getVenues(it.readText()) }

    /**
     * Idles the main looper 100 times with 10 ms sleeps, about one second, with no early exit, so
     * the filter has settled before reading. Returns null when no filtered list has been set yet.
     */
    private fun VenueListViewModel.shown(): List<String>? {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return state.filteredVenues?.map { (it as Venue).name }
    }

    @Test
    fun `the typed text narrows the bundled venues by name, trimmed and ignoring case`() {
        val model = VenueListViewModel(EventBus.INSTANCE, CoroutineDispatchers(), fake<BridgeDataSource>("getPCBs" to { _: Array<Any?>? -> emptyList<Any>() }), "venues")
        model.fetchVenuesAsync(venues)
        assertEquals(venues.map { it.name }, model.shown())

        model.events.tryEmit("  manchester ")
        // Surrounding spaces are trimmed and case is ignored, so "  manchester " matches one
        // venue.
        assertEquals(listOf("Manchester Cricket Ground"), model.shown())

        model.events.tryEmit("nowhere")
        assertEquals(emptyList<String>(), model.shown())

        model.events.tryEmit("")
        // Empty text brings back the full list in its original order.
        assertEquals(venues.map { it.name }, model.shown())
    }
}
