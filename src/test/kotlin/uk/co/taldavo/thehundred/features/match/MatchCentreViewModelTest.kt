/*
 * Loads real matches of the local backend into MatchCentreViewModel and checks the derived state:
 * status, scorecard innings, innings phase, tabs, selected page and ball-by-ball lists. Each test
 * builds a host activity so the view model comes from the app's ViewModelProvider factory.
 * loadMatch answers on another thread, so loaded polls the main looper until the fixture appears.
 */
package uk.co.taldavo.thehundred.features.match

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.belralin.icutils.utils.readRawText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.backend.LocalBackend
import uk.co.taldavo.thehundred.common.ChainHostActivity
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.MatchStatus

/**
 * The match centre's view model, built by the tree's factory on the real App, loading a match of
 * the local backend's cricket feed: its fixture, scorecard, innings phase and the tabs it offers.
 */
@RunWith(RobolectricTestRunner::class)
class MatchCentreViewModelTest {

    @Before
    fun backend() {
        LocalBackend.start()
    }

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun loaded(matchId: String): MatchCentreViewModel {
        val activity = Robolectric.buildActivity(ChainHostActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[MatchCentreViewModel::class.java]
        val app = RuntimeEnvironment.getApplication()
        // Venues are parsed from the app's raw venues resource and passed in with the match id.
        viewModel.loadMatch(matchId, Venue.getVenues(readRawText(app.resources, R.raw.venues)), false)
        // Bounded: the feed answers on another thread.
        repeat(100) {
            if (viewModel.venueState.value.fixtureItem != null) return viewModel
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return viewModel
    }

    @Test
    fun `a finished match opens on its scorecard, in its second innings, with the live and scorecard tabs`() {
        val viewModel = loaded("9001")
        val state = viewModel.venueState.value
        assertEquals(MatchStatus.RESULT, state.fixtureItem.status)
        assertEquals(2, state.scorecard.innings.size)
        assertEquals(InningsPhase.SECOND, state.currentInning)
        assertEquals(listOf(LiveTab.LIVE, ScorecardTab.SCORECARD), state.tabs.take(2))
        // The selected page is the scorecard's index in the tab list, not a fixed position.
        assertEquals(state.tabs.indexOf(ScorecardTab.SCORECARD), viewModel.pageSelected)
        // Both innings' balls are loaded for the second innings.
        assertNotNull(state.ballByBalls.first)
        assertNotNull(state.ballByBalls.second)
    }

    @Test
    fun `a match not yet begun has no innings phase and no live or scorecard tab`() {
        val state = loaded("9003").venueState.value
        assertNotNull(state.fixtureItem)
        assertNull(state.currentInning)
        // Match 9003 has not started, so neither tab is offered and there are no first-innings
        // balls.
        assertTrue(LiveTab.LIVE !in state.tabs && ScorecardTab.SCORECARD !in state.tabs)
        assertNull(state.ballByBalls.first)
    }
}
