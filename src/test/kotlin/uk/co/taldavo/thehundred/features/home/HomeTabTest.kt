/*
 * Drives the home tab on the real main screen through its RecyclerView and HomeAdapter. Rows are
 * found by type in adapter.currentList and scrolled to, and their view holders are reached with
 * findViewHolderForAdapterPosition once laid out. Taps on holder views then change the bottom
 * navigation or push fragments, which the tests read back through main.shown(). The chooser test
 * also writes the favourite team to prefs, and the home header then reads it from there.
 */
package uk.co.taldavo.thehundred.features.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.R
import com.cysanix.bridge.ui.compose.ComposeScreen
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.more.settings.SettingsChooseTeamFragment
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.features.fixtures.FixturesFragment
import uk.co.taldavo.thehundred.features.team.stats.StatsDetailFragment
import uk.co.taldavo.thehundred.features.team.stats.StatsListPagerFragment
import uk.co.taldavo.thehundred.RealAppTestBase

/**
 * The home tab, the main screen's start tab (the real App, the local backend): its list with the
 * header and the feed's match strip, the strip's button to all fixtures, and the stats card.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : RealAppTestBase() {
    @Test
    fun `the start tab shows the home list with its header and the feed's match strip`() {
        val main = mainScreen()
        val home = main.shown()
        assertTrue("shown: $home", home is HomeFragment)
        assertEquals(R.id.nav_home, main.viewBinding.bottomNavigationView.selectedItemId)
        val adapter = (home as HomeFragment).binding.recycler.adapter as HomeAdapter
        // The strip's block may sit in the list before its matches arrive, so the test waits for a
        // strip that has fixtures or results.
        settle(300) { adapter.currentList.filterIsInstance<FixturesBlock>().any { it.fixtures.isNotEmpty() || it.results.isNotEmpty() } }
        val rows = adapter.currentList
        assertTrue("rows: $rows", rows.first() is HeaderBlock)
        val strip = rows.filterIsInstance<FixturesBlock>().single()
        assertTrue(strip.fixtures.isNotEmpty() || strip.results.isNotEmpty())
    }

    @Test
    fun `home's no-team header opens the favourite-team chooser, and the team picked there is the user's team on home`() {
        val main = mainScreen()
        // Reads the header from whatever fragment is shown at each call, because home is replaced
        // while the chooser is up; the as? casts give null instead of throwing.
        fun header() = ((main.shown() as? HomeFragment)?.binding?.recycler?.adapter as? HomeAdapter)?.currentList?.firstOrNull() as? HeaderBlock
        val recycler = (main.shown() as HomeFragment).binding.recycler
        settle(300) { header() != null && recycler.findViewHolderForAdapterPosition(0) != null }
        // No favourite team has been set at this point, so the header has none.
        assertEquals(null, header()!!.myTeam)
        (recycler.findViewHolderForAdapterPosition(0) as HomeHeaderViewHolder).binding.teamImageView.performClick()
        settle()
        val chooser = main.shown() as SettingsChooseTeamFragment

        val london = main.getString(Team.LONDON.teamName)
        // The chooser's header is as tall as its grid, and the teams may lie below it: the user swipes the grid up until London shows.
        fun swipeUp(view: android.view.View) {
            val start = android.os.SystemClock.uptimeMillis()
            // Each step moves the pointer up by 5% of the view's height, from 80% down to 30%, 100
            // ms apart in event time, so ten moves make one upward drag.
            fun touch(action: Int, step: Int) = view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 100L, action, view.width / 2f, view.height * (0.8f - step * 0.05f), 0))
            touch(android.view.MotionEvent.ACTION_DOWN, 0)
            (1..10).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
            touch(android.view.MotionEvent.ACTION_UP, 10)
        }
        // When London is not yet shown, the condition swipes and returns false, so each settle
        // round either finds London or drags the grid further.
        settle(300) { london in ComposeScreen(main).texts || false.also { swipeUp(chooser.childFragmentManager.fragments.single().requireView()) } }
        ComposeScreen(main).click(london)
        // Picking the team writes it to prefs at once, before the confirm button is pressed.
        settle(300) { prefs.favTeam?.team == Team.LONDON }
        assertEquals(Team.LONDON, prefs.favTeam?.team)
        chooser.requireView().findViewById<android.view.View>(R.id.confirmButton).performClick()
        // After confirm, the test waits on the home header itself, which reads null until a
        // HomeFragment is shown again.
        settle(300) { header()?.myTeam == Team.LONDON }
        assertEquals(Team.LONDON, header()?.myTeam)
    }

    @Test
    fun `the match strip's button opens the fixtures tab`() {
        val main = mainScreen()
        val home = main.shown() as HomeFragment
        val recycler = home.binding.recycler
        val adapter = recycler.adapter as HomeAdapter
        settle(300) { adapter.currentList.filterIsInstance<FixturesBlock>().any { it.fixtures.isNotEmpty() || it.results.isNotEmpty() } }
        val position = adapter.currentList.indexOfFirst { it is FixturesBlock }
        // The strip is scrolled into view first, since a holder exists only for rows that are laid
        // out.
        recycler.scrollToPosition(position)
        settle(300) { recycler.findViewHolderForAdapterPosition(position) != null }
        val holder = recycler.findViewHolderForAdapterPosition(position) as HomeMatchesViewHolder
        holder.binding.actionButton.performClick()
        settle(300) { main.shown() is FixturesFragment }
        assertTrue("shown: ${main.shown()}", main.shown() is FixturesFragment)
        assertEquals(R.id.nav_fixtures, main.viewBinding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun `the stats card's toggle switches the cards between women and men, and opens all stats and a stat's ranking`() {
        val main = mainScreen()
        val home = main.shown() as HomeFragment
        val recycler = home.binding.recycler
        val adapter = recycler.adapter as HomeAdapter
        settle(300) { adapter.currentList.any { it is StatsBlock } }
        val position = adapter.currentList.indexOfFirst { it is StatsBlock }
        val block = adapter.currentList[position] as StatsBlock
        recycler.scrollToPosition(position)
        settle(300) { recycler.findViewHolderForAdapterPosition(position) != null }
        val holder = recycler.findViewHolderForAdapterPosition(position) as StatsViewHolder
        // The MVP card's first name, drawn by the text view inside its highlight view (in the team's letter case).
        fun mvpName() = ((holder.binding.mvpPlayer.playerName as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString().lowercase()
        // The expected name is the MVP entry from the block's women's or men's map, lowercased
        // like mvpName so that letter case does not matter.
        fun mvpOf(stats: Map<*, *>) = (stats[PlayerStat.MVP] as PlayerStatsItem).player.firstName.lowercase()

        // The card opens on the women's leaders; the toggle switches to the men's and stays on the home.
        assertEquals(android.view.View.VISIBLE, holder.binding.toggleGroup.visibility)
        assertEquals(mvpOf(block.womensStats), mvpName())
        holder.binding.toggleGroup.findViewById<android.view.View>(R.id.mensToggle).performClick()
        settle(5)
        assertEquals(mvpOf(block.mensStats), mvpName())
        assertTrue("shown: ${main.shown()}", main.shown() is HomeFragment)

        // "All stats" opens the stats pager of the chosen gender.
        holder.binding.awayPlayerScore.performClick()
        settle(300) { main.shown() is StatsListPagerFragment }
        val pager = main.shown() as StatsListPagerFragment
        // The default of true means the assert passes only if the pager was given WOMEN_KEY as
        // false, which is the men's side the toggle chose.
        assertEquals(false, pager.requireArguments().getBoolean("WOMEN_KEY", true))

        // Back on the home, a stat card opens that stat's ranking for the chosen gender.
        main.onBackPressedDispatcher.onBackPressed()
        settle(300) { main.shown() is HomeFragment }
        val again = (main.shown() as HomeFragment).binding.recycler
        // Going back rebuilds the home's views, so the recycler and the holder are looked up again
        // instead of reusing the old ones.
        settle(300) { again.findViewHolderForAdapterPosition(position) is StatsViewHolder }
        // The rebuilt card opens on the women's leaders again; the fan switches to the men's and taps the runs card.
        val card = (again.findViewHolderForAdapterPosition(position) as StatsViewHolder).binding
        card.toggleGroup.findViewById<android.view.View>(R.id.mensToggle).performClick()
        settle(5)
        card.runsPlayer.root.performClick()
        settle(300) { main.shown() is StatsDetailFragment }
        val detail = main.shown() as StatsDetailFragment
        assertEquals(PlayerStat.RUNS, detail.requireArguments().getSerializable("STAT_KEY"))
        assertEquals(Gender.MEN, detail.requireArguments().getSerializable("GENDER_KEY"))
    }
}
