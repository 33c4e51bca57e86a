/*
 * Builds HomeViewModel through ViewModelProvider on a ChainHostActivity, sets a favourite team and
 * the venues, and polls the state until the fixtures leave LOADING. LocalBackend is started before
 * each test so that the load has a server to answer it. The asserts check that fixtures and
 * results are split by MatchStatus.RESULT, that neither list holds more than five, and that the
 * favourite team's list holds only that team's unplayed matches.
 */
package uk.co.taldavo.thehundred.features.home

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.belralin.icutils.utils.ViewUtils
import com.cysanix.network2.core.resource.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.backend.LocalBackend
import uk.co.taldavo.thehundred.common.ChainHostActivity
import uk.co.taldavo.thehundred.domain.PrefsTeam
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.MatchStatus

/**
 * The home view model, as the tree's factory builds it for a screen of the real App, loads the
 * home data from the local backend: header, upcoming fixtures and results.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @Before
    fun startBackend() {
        LocalBackend.start()
    }

    @Test
    fun `a home load shows a header, the favourite team's coming matches, and the feed's matches split into fixtures and results`() {
        val activity = Robolectric.buildActivity(ChainHostActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[HomeViewModel::class.java]
        // Venues are parsed from the bundled raw resource R.raw.venues and handed to loadVenueData
        // before the wait below.
        val venues = Venue.getVenues(ViewUtils.readRawText(activity.resources, R.raw.venues))

        // The favourite team is saved before loading, with team id 2794; Team.fromTeamId maps that
        // same id to the team checked at the end.
        model.userPrefs.saveFavouriteTeamUserPref(PrefsTeam(1, "London", 1, 2794, 0, true))
        model.loadVenueData(venues)
        val end = System.currentTimeMillis() + 20_000
        // A null status means the fixtures have not started loading, so the loop waits through
        // both null and LOADING, for up to 20 seconds.
        while (model.state.value!!.fixtures?.status.let { it == null || it == Status.LOADING } &&
            System.currentTimeMillis() < end) {
            // Advancing the main looper's clock by 100 ms runs its posted and delayed work, and
            // the sleep leaves time for work on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val state = model.state.value!!
        // The header article's text and image, or the bundled header image when there is none.
        val header = state.header
        assertNotNull(header)
        assertTrue(header.text != null || header.imageResource != null)
        assertEquals(Status.SUCCESS, state.fixtures.status)
        val fixtures = state.fixtures.data as List<FixtureItem>
        val results = state.results.data as List<FixtureItem>
        assertTrue(fixtures.isNotEmpty() || results.isNotEmpty())
        assertTrue(fixtures.size <= 5 && results.size <= 5)
        assertTrue(fixtures.none { it.status == MatchStatus.RESULT })
        assertTrue(results.all { it.status == MatchStatus.RESULT })
        val london = Team.fromTeamId(2794)
        val mine = state.myTeamMatches as List<FixtureItem>
        assertTrue(mine.isNotEmpty())
        assertTrue(mine.all { (it.homeTeam == london || it.awayTeam == london) && it.status != MatchStatus.RESULT })
    }
}
