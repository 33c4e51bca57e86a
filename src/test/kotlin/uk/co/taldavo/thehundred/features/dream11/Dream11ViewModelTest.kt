/*
 * Runs Dream11TokenFetcher against a view model with AppInitializer.client cleared, and checks the
 * first event the view model emits.
 */
package uk.co.taldavo.thehundred.features.dream11

import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.common.AppInitializer

/** Dream11 is behind login: with no signed-in session no token headers are handed to the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Dream11ViewModelTest {

    @Test
    fun `without a session the fetch ends in the initial state, with no headers`() = runBlocking {
        // Clears the shared client so that no session exists; other tests in the same run also see
        // this process-wide value.
        AppInitializer.client = null
        val viewModel = Dream11ViewModel(CoroutineDispatchers())

        Dream11TokenFetcher(viewModel).let { fetcher ->
            val state = withTimeout(5_000) {
                val first = async { viewModel.events.first() }
                // The collector starts and gets a chance to subscribe before fetch runs, so an
                // event emitted at once is not missed.
                yield()
                fetcher.fetch()
                first.await()
            }
            assertEquals(Dream11Initial.INSTANCE, state)
        }
    }
}
