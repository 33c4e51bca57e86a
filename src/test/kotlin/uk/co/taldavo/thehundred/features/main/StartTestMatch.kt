package uk.co.taldavo.thehundred.features.main

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkManagerImpl
import com.cysanix.auth2.core.AuthProviderRegistry
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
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
import uk.co.taldavo.thehundred.common.App
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LeagueTableEvent
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.features.tables.CompTableFragment
import uk.co.taldavo.thehundred.features.tables.LeagueTableFragment
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.features.venues.VenueListAdapter
import uk.co.taldavo.thehundred.features.venues.VenueListFragment
import uk.co.taldavo.thehundred.features.venues.VenueListItem
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import uk.co.taldavo.thehundred.common.TeamSquadEvent
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.team.squad.SquadAdapter
import uk.co.taldavo.thehundred.features.team.squad.SquadFragment
import uk.co.taldavo.thehundred.features.team.squad.SquadPlayerItem

/**
 * The cricket screens the main screen's navigation handler opens from the app's bus (as StartTest:
 * the real App, bounded idling).
 */
@RunWith(RobolectricTestRunner::class)
class StartTestMatch {
    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun signedOut() = kotlinx.coroutines.runBlocking {
        LocalBackend.start()
        AuthProviderRegistry.getTokenStorage().saveToken(null, null)
    }

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Frames come only as the looper's clock runs: the home tab, shown first, has a spinner that animates for ever. */
    @Before
    fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun mainScreen(): MainActivity {
        (app.generatedComponent() as SingletonComponentImpl).provideUserPrefsProvider.get().setOnboardingDone(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    @Test
    fun `the league table event opens the table pager on the women's competition, its points table loaded`() {
        val main = mainScreen()
        EventBus.post(LeagueTableEvent(true))
        settle()
        val shown = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("shown: $shown", shown is LeagueTableFragment)
        val root = shown!!.requireView()
        val tabs = root.findViewById<TabLayout>(R.id.tableTabLayout)
        assertEquals(listOf("Men", "Women"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, root.findViewById<ViewPager2>(R.id.tablesViewPager).currentItem)
        // The women's page lists the two teams of the local feed's women's competition.
        val women = shown.childFragmentManager.fragments.filterIsInstance<CompTableFragment>()
            .single { it.requireArguments().getInt("compId") == 2 }
        val rows = women.requireView().findViewById<RecyclerView>(R.id.tableRv)
        val names = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.teamName)?.text?.toString() }
        assertEquals(listOf("Birmingham", "London"), names.sorted())
    }

    @Test
    fun `the venues event opens the venue list, and the search narrows it to the venues whose name holds the text`() {
        val main = mainScreen()
        EventBus.post(AddToCalendarAction.VENUES)
        settle()
        val shown = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("shown: $shown", shown is VenueListFragment)
        val root = shown!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.venueRecycler)
        fun names() = (list.adapter as VenueListAdapter).currentList.filterIsInstance<VenueListItem>().map { it.venue.name }
        assertEquals(8, names().size)

        root.findViewById<TextView>(R.id.searchInput).text = "  london "
        settle()
        assertEquals(listOf("North London Cricket Ground", "South London Cricket Ground"), names())
    }

    @Test
    fun `the squad event opens the team's squad on the women's side, the toggle switches side and a card opens its player`() {
        // The cards load their pictures through Picasso, whose provider gives it its context.
        uk.co.taldavo.thehundred.AppStart.installProviders(app)
        val main = mainScreen()
        val posted = mutableListOf<Any>()
        val watch = EventBus.events.subscribe { posted += it }
        EventBus.post(TeamSquadEvent(Team.BIRMINGHAM))
        settle()
        val shown = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("shown: $shown", shown is SquadFragment)
        val root = shown!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.squadRecycler)
        fun names() = (list.adapter as SquadAdapter).currentList.filterIsInstance<SquadPlayerItem>().map { it.player.lastName }
        // The local feed's Birmingham squads: one woman, two men (sorted by last name).
        assertEquals(listOf("Lowe"), names())

        root.findViewById<android.view.View>(R.id.squadToggleMen).performClick()
        settle()
        assertEquals(listOf("Carter", "Mehta"), names())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        watch.dispose()
        val opened = posted.filterIsInstance<PlayerScreenEvent>().single()
        assertEquals(101, opened.playerId)
        assertEquals(Team.BIRMINGHAM, opened.team)
    }
}
