/*
 * Exercises the match centre through the real main screen. A fixture card's button or a bus event
 * opens MatchCentreFragment, whose view-model state decides the tabs, the pager's landing page,
 * the bell and the live video. Each test reaches the centre through the shown fragment and then
 * its child fragments. It polls with settle until the state or views it needs exist, because the
 * local backend answers asynchronously. Some tests check the backend itself, reading the device's
 * tags over HTTP or counting a predictor vote. The last test checks the screen tracking names
 * without any UI.
 */
package uk.co.taldavo.thehundred.features.match

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.tracker2.models.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import com.cysanix.video2.brightcove.BrightcoveVideoActivity
import com.cysanix.bridge.ui.compose.ComposeScreen
import com.cysanix.bridge.ui.compose.PollState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import com.cysanix.notification.tags.core.NotificationTags
import uk.co.taldavo.thehundred.backend.LocalBackend
import uk.co.taldavo.thehundred.entities.MatchVisibility
import uk.co.taldavo.thehundred.entities.PollSide
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsAdapter
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsFragment
import uk.co.taldavo.thehundred.features.match.stats.PredictorStatsItem
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.features.fixtures.FixtureDataItem
import uk.co.taldavo.thehundred.features.fixtures.FixtureItemViewHolder
import uk.co.taldavo.thehundred.features.fixtures.FixturesAdapter
import uk.co.taldavo.thehundred.features.fixtures.FixturesFragment

/**
 * The match centre as a fixture card opens it (the real App, the local backend's cricket feed), and
 * the screen each of its tabs reports.
 */
@RunWith(RobolectricTestRunner::class)
class MatchCentreScreenTest : RealAppTestBase() {
    /** Taps the match-centre button of match [id]'s card in the fixtures tab, once the list holds it. */
    private fun tapMatchCentreButton(main: uk.co.taldavo.thehundred.features.main.MainActivity, id: String) {
        // Switching the bottom navigation shows the fixtures fragment, and its recycler is read
        // only after settling so that fragment is the one shown.
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_fixtures
        settle()
        val list = (main.shown() as FixturesFragment).binding.recycler
        // Recomputed on every call because the adapter's list can be replaced while the feed
        // loads. It returns -1 while the fixture is absent.
        fun position() = (list.adapter as FixturesAdapter).currentList.indexOfFirst { it is FixtureDataItem && it.fixture.id == id }
        settle(300) { position() >= 0 }
        // A view holder exists only for rows that are laid out, so the row is scrolled into view
        // and polled for before its button is clicked.
        list.scrollToPosition(position())
        settle(50) { list.findViewHolderForAdapterPosition(position()) != null }
        (list.findViewHolderForAdapterPosition(position()) as FixtureItemViewHolder).binding.buttonContainer.performClick()
    }

    @Test
    fun `a fixture card's match-centre button opens that match's centre with its tabs and their pages`() {
        val main = mainScreen()
        tapMatchCentreButton(main, "9001")

        // Null while another screen is shown, so the polls below can run before the centre opens.
        fun centre() = main.shown() as? MatchCentreFragment
        fun tabs() = centre()?.view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.matchCentreTabs)
        // The tab strip only gets tabs once the centre has its state, so this poll is the signal
        // that loading is done.
        settle(300) { (tabs()?.tabCount ?: 0) > 0 }
        val centre = centre()
        assertTrue("shown: ${main.shown()}", centre != null)
        assertEquals("9001", centre!!.matchId)
        val state = centre.viewModel.venueState.value
        assertEquals("9001", state.fixtureItem!!.id)
        // The tab strip names the state's tabs; a finished match opens on its scorecard.
        val titles = (state.tabs as List<MatchTab>).map { main.getString(it.titleRes) }
        // Tab texts are read from the strip in order and must match the state's tab titles one for
        // one.
        assertEquals(titles, (0 until tabs()!!.tabCount).map { tabs()!!.getTabAt(it)!!.text.toString() })
        assertTrue("tabs: $titles", titles.isNotEmpty())
        val pager = centre.viewBinding.matchCentrePager
        // The pager opens on the view model's selected page, which for this finished match is the
        // scorecard.
        assertEquals(centre.viewModel.pageSelected, pager.currentItem)
        assertEquals(ScorecardTab.SCORECARD, state.tabs[pager.currentItem])
        // Each tab's page is its screen, hosted by the match centre.
        settle(20)
        // single requires exactly one resumed child fragment, the page on screen; settle(20)
        // beforehand lets the pager attach it.
        val page = centre.childFragmentManager.fragments.single { it.isResumed }
        assertTrue("page: $page", page is uk.co.taldavo.thehundred.features.match.scorecard.MatchScorecardFragment)
    }

    @Test
    fun `a live match's centre opens on its live tab, with the in-play card and the latest balls, newest first`() {
        val main = mainScreen()
        tapMatchCentreButton(main, "9005")
        // Finds the live page among the centre's child fragments; null until the centre exists and
        // its live page is resumed.
        fun live() = (main.shown() as? MatchCentreFragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<uk.co.taldavo.thehundred.features.match.live.MatchLiveFragment>()?.singleOrNull { it.isResumed }
        fun rows() = live()?.view?.findViewById<RecyclerView>(R.id.recycler)
        fun items() = (rows()?.adapter as uk.co.taldavo.thehundred.features.match.live.MatchLiveAdapter?)?.currentList.orEmpty()
        // The list counts as ready once any ball-by-ball row is in it, not just the in-play card.
        settle(300) { items().any { it is uk.co.taldavo.thehundred.features.match.live.BallByBallItem } }
        // Match 9005 of the local feed is in play in its first innings: London batting, Manchester bowling.
        assertEquals(LiveTab.LIVE, (main.shown() as MatchCentreFragment).viewModel.venueState.value.tabs.first())
        val rows = rows()!!
        // Frames are paused: the rows are laid out here (twice: the ball list fills as it is bound),
        // and read before the window's own pass lays the list out again at the test display's
        // height, which the in-play card fills.
        repeat(2) {
            settle(3)
            // An exact 1080 px width and an unspecified height mean every row is measured and laid
            // out, not only those that fit the display.
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
            rows.layout(0, 0, 1080, rows.measuredHeight)
        }
        // Collects a view id's texts from every row, looking one level into rows that are
        // themselves RecyclerViews so nested ball rows count too.
        fun texts(id: Int) = (0 until rows.childCount).flatMap { i ->
            val row = rows.getChildAt(i)
            ((row as? RecyclerView)?.let { inner -> (0 until inner.childCount).map(inner::getChildAt) } ?: listOf(row))
                .mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
        }
        // The in-play card: the latest ball's striker and non-striker, and its bowler.
        assertEquals(listOf("T Hale"), texts(R.id.batterPlayerName))
        assertEquals(listOf("L Ward"), texts(R.id.nonStrikerPlayerName))
        assertEquals(listOf("B Moss"), texts(R.id.bowlerPlayerName))
        // Then the four latest balls (of five), the latest first, each with its batter and bowler.
        val balls = texts(R.id.descriptionText)
        // Each description starts with the batter's name followed by " (", and substringBefore
        // keeps only that name. The full list serves as the failure message.
        assertEquals(balls.toString(), listOf("T Hale", "T Hale", "L Ward", "L Ward"), balls.map { it.substringBefore(" (") })
        // Every ball here was bowled by the same bowler, whose name ends each description.
        assertTrue(balls.toString(), balls.all { it.endsWith("B Moss") })
    }

    @Test
    fun `a match stats event opens the finished match's centre on its stats tab`() {
        val main = mainScreen()
        // Posting the event on the bus, rather than tapping a card, is what opens the centre here.
        uk.co.taldavo.thehundred.common.EventBus.post(uk.co.taldavo.thehundred.common.MatchStatsEvent("9001", true))
        fun centre() = main.shown() as? MatchCentreFragment
        settle(300) { (centre()?.view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.matchCentreTabs)?.tabCount ?: 0) > 0 }
        val centre = centre()!!
        // The feed's win prediction with both line-ups and innings offers the stats tab, and the
        // event lands on it.
        val state = centre.viewModel.venueState.value
        // The pager's current page is the stats tab, so the event chose the landing page.
        assertEquals(StatsTab.STATS, state.tabs[centre.viewBinding.matchCentrePager.currentItem])
        settle(20)
        val page = centre.childFragmentManager.fragments.single { it.isResumed }
        assertTrue("page: $page", page is uk.co.taldavo.thehundred.features.match.stats.MatchStatsFragment)
    }

    @Test
    fun `a fixture's centre shows the alerts bell, off with no tag, and its taps turn the match's alert tag on and off on the backend`() {
        defaultProcess()
        // The device has a working network, which the device tags' background sync waits for.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Setting both capabilities on the active network lets the device tags' sync go ahead.
        // Without them, the stored() poll below would never see tags.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val main = mainScreen()
        // The start's tags have registered the device with the backend.
        fun stored() = runBlocking { NotificationTags.team.tagsFlow.first() }
        // Reads the first value of the team tags flow on each poll; the match is opened only after
        // the start has stored some.
        settle(300) { stored().isNotEmpty() }
        tapMatchCentreButton(main, "9001")
        fun centre() = main.shown() as? MatchCentreFragment
        // Null until the centre is shown and has state, so the polls treat a missing centre as not
        // ready.
        fun alerts() = centre()?.viewModel?.venueState?.value?.notifierState
        // No tag follows the match or its teams: the bell shows, off.
        settle(300) { alerts() == MatchVisibility.DISABLED }
        val bell = centre()!!.viewBinding.notifierButton
        assertEquals(MatchVisibility.DISABLED, alerts())
        assertEquals(android.view.View.VISIBLE, bell.visibility)

        // The match's alert tag as the backend holds it for this device.
        fun held() = runCatching {
            // The device path joins the app's client id string and the tags session value, and the
            // URL reads that device's tag list from the local backend. runCatching turns any
            // failure to fetch or parse into null, so the polls simply retry.
            val device = "${app.getString(R.string.fanscore_client_id)}/user-devices/${NotificationTags.sessionLazy.value}"
            val tags = com.google.gson.JsonParser.parseString(java.net.URL("${LocalBackend.baseUrl("tags")}v1/$device/tags").readText())
            // Picks the data entry named after this match's alert tag and returns its Boolean
            // value, or null if there is no such entry.
            tags.asJsonObject["data"].asJsonArray.map { it.asJsonObject }.singleOrNull { it["name"].asString == "c-cricviz-9001" }?.get("value")?.asBoolean
        }.getOrNull()
        // A tap follows the match: the backend holds its alert tag, on, and the bell shows on.
        bell.performClick()
        // Polls until the backend and the view model agree, since the tag write and the state
        // update land separately.
        settle(300) { held() == true && alerts() == MatchVisibility.ENABLED }
        assertEquals(true, held())
        assertEquals(MatchVisibility.ENABLED, alerts())
        // Tapped again, the alerts are off.
        bell.performClick()
        // The second tap leaves the tag on the backend with a false value rather than removing it,
        // because held() must read false, not null.
        settle(300) { held() == false && alerts() == MatchVisibility.DISABLED }
        assertEquals(false, held())
        assertEquals(MatchVisibility.DISABLED, alerts())
    }

    @Test
    fun `the live match's centre shows the live button, which plays the match's live video`() {
        val main = mainScreen()
        tapMatchCentreButton(main, "9005")
        fun centre() = main.shown() as? MatchCentreFragment
        // The CMS's live video linked to the match, on the live tab.
        settle(300) { centre()?.viewModel?.venueState?.value?.liveVideo != null }
        settle(20)
        val button = centre()!!.viewBinding.liveFAB
        assertEquals("lv1", centre()!!.viewModel.venueState.value.liveVideo!!.id)
        assertEquals(android.view.View.VISIBLE, button.visibility)

        // A tap plays the live video in the video player.
        val started = mutableListOf<android.content.Intent>()
        button.performClick()
        settle(300) {
            // nextStartedActivity hands out each started intent once and returns null when none
            // remain. So every poll drains the queue into started rather than losing intents seen
            // on earlier polls.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == BrightcoveVideoActivity::class.java.name }
        }
        val players = started.filter { it.component?.className == BrightcoveVideoActivity::class.java.name }
        // distinct allows the player to be started more than once, as long as every start plays
        // the same live video id.
        assertEquals(listOf("bc-live-9005"), players.map { it.getStringExtra("VIDEO_ID_KEY") }.distinct())
    }

    @Test
    fun `the finished match's stats tab shows the predictor, and a signed-in fan's vote goes to the poll`() {
        val main = mainScreen()
        // The fan is signed in before the centre opens, as the vote is made by a signed-in fan.
        signIn(main)
        tapMatchCentreButton(main, "9001")
        fun centre() = main.shown() as? MatchCentreFragment
        fun tabs() = centre()?.view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.matchCentreTabs)
        settle(300) { (tabs()?.tabCount ?: 0) > 0 }
        // The stats tab is found by its index in the state's tab list, not a fixed position, since
        // the tabs offered depend on the match.
        val statsTab = centre()!!.viewModel.venueState.value.tabs.indexOf(StatsTab.STATS)
        tabs()!!.getTabAt(statsTab)!!.select()
        // singleOrNull gives null until exactly one stats page is resumed.
        fun stats() = centre()!!.childFragmentManager.fragments.filterIsInstance<MatchStatsFragment>().singleOrNull { it.isResumed }
        fun predictor() = stats()?.viewModel?.state?.value?.predictorItem
        settle(300) { predictor() != null }
        // The poll linked to the match, its options the two sides; nobody has voted yet.
        val item = predictor()!!
        assertEquals("Who wins Match 1?", item.question)
        assertEquals(PollSide.NONE, item.voteState)

        // The predictor row on screen: the fan picks the home side and votes.
        val list = stats()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Adapter position of the predictor row, found by item type because its place depends on
        // the other stats items.
        val row = (list.adapter as MatchStatsAdapter).currentList.indexOfFirst { it is PredictorStatsItem }
        list.scrollToPosition(row)
        settle(50) { list.findViewHolderForAdapterPosition(row) != null }
        // ComposeScreen wraps the row's item view so its composed texts can be read and clicked by
        // their text.
        val screen = ComposeScreen(list.findViewHolderForAdapterPosition(row)!!.itemView)
        settle(50) { "VOTE" in screen.texts }
        screen.click(main.getString(item.homeTeam.teamName))
        // settle(5) between the clicks lets the chosen side be applied before VOTE is pressed.
        settle(5)
        screen.click("VOTE")

        // The poll service counts it; the confirmation's button reloads the predictor with the results.
        settle(300) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the results-with-vote state; the counts of 1 to 0 are then the single home
        // vote just cast.
        settle(300) { predictor()?.pollState == PollState.OPEN_SHOW_RESULTS_HAS_VOTED }
        val voted = predictor()!!
        assertEquals(PollSide.HOME, voted.voteState)
        assertEquals(1 to 0, voted.fanPredictorResults.homeVotes to voted.fanPredictorResults.awayVotes)
    }

    @Test
    fun `each tab reports its own screen of the match centre`() {
        // Built with its match id and never attached; the mapper only reads from it here.
        val fragment = MatchCentreFragment.newInstance("9001", false)
        val tabs = listOf(LiveTab.LIVE, ScorecardTab.SCORECARD, AttendTab.ATTEND, NewsTab.NEWS, LineupsTab.LINEUPS, StatsTab.STATS)
        // Maps a pager index to screen data, pairing the tab at that index with the fragment's
        // match.
        val mapper = ScreenTrackingMapper(tabs, fragment)
        assertEquals(listOf("Live", "Scorecard", "Attend", "News", "Lineups", "Stats"), tabs.indices.map { mapper(it)!!.contentDescription })
        // Index 5 is STATS, so the data carries the screen name, match 9001 and the tab's name.
        assertEquals(TrackingEvent.Screen.Data("Match Centre", "9001", "Stats"), mapper(5))
    }
}
