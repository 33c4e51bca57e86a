/*
 * Builds MatchLineupsViewModel from the match centre's loaded state, then checks the sides, the
 * officials and the event a player tap posts. The centre's view model is loaded first from the
 * local backend. Its state is then handed to the line-ups view model through onMatchChanged, and
 * both come from the same activity's ViewModelProvider. waitFor polls between steps because each
 * result arrives asynchronously.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.belralin.icutils.utils.readRawText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.MatchOfficialItem
import uk.co.taldavo.thehundred.entities.PlayerItem
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel

/**
 * The line-ups tab's view model, built by the tree's factory on the real App, from the match
 * centre's state of a match of the local feed: each side's players and the officials.
 */
@RunWith(RobolectricTestRunner::class)
class MatchLineupsViewModelTest {

    @Before
    fun backend() {
        LocalBackend.start()
    }

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    /**
     * Up to 100 rounds, each of 100 ms of main-looper time and 50 ms of real sleep. It returns
     * quietly if the condition never holds, leaving the assertions to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun `the line-ups of a match are its sides' players and the officials by their known names, and a tap opens the player`() {
        val activity = Robolectric.buildActivity(ChainHostActivity::class.java).setup().get()
        val centre = ViewModelProvider(activity)[MatchCentreViewModel::class.java]
        val app = RuntimeEnvironment.getApplication()
        centre.loadMatch("9001", Venue.getVenues(readRawText(app.resources, R.raw.venues)), false)
        waitFor { centre.venueState.value.fixtureItem != null }
        val match = centre.venueState.value

        val lineups = ViewModelProvider(activity)[MatchLineupsViewModel::class.java]
        // The line-ups are derived from the centre's state, not loaded again by match id.
        lineups.onMatchChanged(match)
        // Ready once the home side has players.
        waitFor { lineups.state.value.homeTeam.isNotEmpty() }
        val state = lineups.state.value

        val home = state.homeTeam.map { it as PlayerItem }
        val away = state.awayTeam.map { it as PlayerItem }
        // The first scorecard side is the fixture's home team, the second its away team.
        assertTrue(home.isNotEmpty() && home.all { it.team == match.fixtureItem.homeTeam })
        assertTrue(away.isNotEmpty() && away.all { it.team == match.fixtureItem.awayTeam })
        assertFalse(home.any { it.isFemale })
        // first throws if no home player has id 101, so this also checks that the player is
        // present.
        assertEquals("Carter", home.first { it.playerId == 101 }.lastName)
        // Officials appear by name in the feed's order.
        assertEquals(listOf("P Hill", "M Lane"), state.officials.map { (it as MatchOfficialItem).name })

        val posted = mutableListOf<Any>()
        // Subscribed only around the click, so posted holds just what the tap sends. single fails
        // if it posts no player event or more than one.
        val watch = EventBus.events.subscribe { posted += it }
        lineups.onPlayerClicked(home.first())
        watch.dispose()
        val event = posted.filterIsInstance<PlayerScreenEvent>().single()
        assertEquals(home.first().playerId, event.playerId)
        // The event carries the tapped player's id and side, here the home team.
        assertEquals(match.fixtureItem.homeTeam, event.team)
    }
}
