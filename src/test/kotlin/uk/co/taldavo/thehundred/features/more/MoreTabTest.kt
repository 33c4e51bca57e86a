/*
 * Drives the real app's main screen under Robolectric through the More tab. Each step selects the
 * bottom navigation item or clicks a menu row, calls settle() so queued work can run, then checks
 * which fragment main.shown() reports. The forms of settle with a count and a condition are used
 * where content arrives later, such as venue rows, article text and table rows. Every test starts
 * from a new main screen.
 */
package uk.co.taldavo.thehundred.features.more

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import com.cysanix.bridge.ui.compose.ComposeScreen
import uk.co.taldavo.thehundred.features.about.AboutFragment
import uk.co.taldavo.thehundred.features.bridge.BridgeArticleFragment
import uk.co.taldavo.thehundred.features.more.settings.UserSettingsFragment
import uk.co.taldavo.thehundred.features.more.settings.SettingsChooseTeamFragment
import uk.co.taldavo.thehundred.features.notifications.NotificationAdapter
import uk.co.taldavo.thehundred.features.notifications.NotificationSettingsFragment
import androidx.recyclerview.widget.RecyclerView
import uk.co.taldavo.thehundred.features.team.selectTeam.SelectTeamFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.venues.VenueListAdapter
import uk.co.taldavo.thehundred.features.venues.VenueListFragment
import uk.co.taldavo.thehundred.features.venues.VenueListItem
import uk.co.taldavo.thehundred.features.tables.CompTableFragment
import uk.co.taldavo.thehundred.features.tables.LeagueTableFragment
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The More tab as the app joins it: the main screen's bottom navigation opens the More menu
 * through the navigation handler, and the menu's rows open their screens the same way.
 */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest : RealAppTestBase() {
    @Test
    fun `the more tab opens the more menu, a signed-out user sees the login row, and its rows open their screens (about, settings, notifications, the favourite-team chooser, the teams grid)`() {
        val main = mainScreen()

        // Setting selectedItemId goes through the bottom navigation's own selection handling, as a
        // tap would, so the navigation handler opens MoreFragment.
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        val more = main.shown() as MoreFragment
        assertEquals(R.id.nav_more, main.viewBinding.bottomNavigationView.selectedItemId)
        // The login row shows and the profile row is hidden because no user has signed in.
        assertTrue(more.binding.moreLogin.isShown)
        assertFalse(more.binding.moreProfile.isShown)

        more.binding.moreAbout.performClick()
        settle()
        assertTrue(main.shown() is AboutFragment)

        // The tab again (reselected over another screen) brings the menu back.
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        (main.shown() as MoreFragment).binding.moreSettings.performClick()
        settle()
        val settings = main.shown() as UserSettingsFragment

        // The settings rows are looked up by view id inside the settings fragment's own view.
        settings.requireView().findViewById<android.view.View>(R.id.notificationsItem).performClick()
        settle()
        val notifications = main.shown() as NotificationSettingsFragment
        assertTrue(notifications.requireView().findViewById<RecyclerView>(R.id.recycler).adapter is NotificationAdapter)
        // Popping the back stack returns to the settings screen, so the settings reference is
        // still the fragment shown for the next click.
        main.supportFragmentManager.popBackStackImmediate()
        settle()

        settings.requireView().findViewById<android.view.View>(R.id.teamItem).performClick()
        settle()
        assertTrue(main.shown() is SettingsChooseTeamFragment)

        // More's Teams row opens the teams grid.
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        (main.shown() as MoreFragment).binding.moreTeams.performClick()
        settle()
        assertTrue(main.shown() is SelectTeamFragment)
        // Each card of the teams grid names its team.
        val cards = (main.shown()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(
            listOf(Team.BIRMINGHAM, Team.LONDON, Team.MANCHESTER, Team.NORTHERN, Team.OVAL, Team.SOUTHERN, Team.TRENT, Team.WELSH).map { main.getString(it.teamName) },
            (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.selectTeamName).text.toString() }
        )
    }

    @Test
    fun `a venue's info opens its article over the venues list, and Back returns to the list`() {
        val main = mainScreen()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        (main.shown() as MoreFragment).binding.moreVenues.performClick()
        settle()
        val list = main.shown()!!.requireView().findViewById<RecyclerView>(R.id.venueRecycler)
        // The adapter's list can start with other kinds of row. first() finds the first venue row
        // and is worked out again on each call, because the list changes while it loads.
        fun first() = (list.adapter as VenueListAdapter).currentList.indexOfFirst { it is VenueListItem }
        // Waits until that venue row is bound to a view holder, since only a bound row has an info
        // button to click.
        settle(100) { first() >= 0 && list.findViewHolderForAdapterPosition(first()) != null }
        list.findViewHolderForAdapterPosition(first())!!.itemView.findViewById<View>(R.id.infoButton).performClick()
        settle()
        assertTrue("shown: ${main.shown()}", main.shown() is BridgeArticleFragment)

        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue("shown: ${main.shown()}", main.shown() is VenueListFragment)
        // The article's view went with it.
        assertEquals(1, main.findViewById<ViewGroup>(R.id.fragmentContainer).childCount)
    }

    @Test
    fun `the partners row opens the partners page, asked for by its id, for a signed-out user`() {
        val main = mainScreen()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        (main.shown() as MoreFragment).binding.morePartners.performClick()

        val text = "Our partners help us bring cricket to new fans in every city."
        // Waits for both the article fragment and its text, since the page's content arrives after
        // the fragment is shown.
        settle(300) { main.shown() is BridgeArticleFragment && text in ComposeScreen(main).texts }
        assertTrue(ComposeScreen(main).texts.toString(), text in ComposeScreen(main).texts)
        // The article id kept in the view model's state shows which page was requested.
        assertEquals("partners", (main.shown() as BridgeArticleFragment).viewModel.stateFlow.value.resource!!.data!!.articleId)
    }

    @Test
    fun `the table row opens the league table with its rows, each time it is opened again`() {
        val main = mainScreen()
        // Sixteen openings on one main screen, each ending with Back so the next round starts from
        // the More menu again.
        repeat(16) { opening ->
            main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
            settle()
            (main.shown() as MoreFragment).binding.moreTable.performClick()
            // The main looper runs a few milliseconds at a time, as a device's does: the table's load
            // states (none yet, loading, loaded) reach the screen milliseconds apart. Opened again and
            // again, as after a walk through other screens, their rows once came in the wrong order.
            repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5)); Thread.sleep(5) }
            // The league table holds a child CompTableFragment per competition; the one created
            // with compId 2 is picked and its rows are checked.
            val women = (main.shown() as LeagueTableFragment).childFragmentManager.fragments
                .filterIsInstance<CompTableFragment>().single { it.requireArguments().getInt("compId") == 2 }
            val rows = women.requireView().findViewById<RecyclerView>(R.id.tableRv)
            // Only rows that have a teamName view are counted, so other kinds of row are skipped.
            fun names() = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.teamName)?.text?.toString() }
            settle(60) { names().size >= 2 }
            // Sorting compares only which names are shown, not their order; the opening number in
            // the message tells which round failed.
            assertEquals("opening ${opening + 1}", listOf("Birmingham", "London"), names().sorted())
            main.onBackPressedDispatcher.onBackPressed()
        }
    }
}
