package uk.co.taldavo.thehundred.features.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.fixtures.FixturesFragment
import uk.co.taldavo.thehundred.RealAppTestBase

/**
 * The home tab, the main screen's start tab (the real App, the local backend): its list with the
 * header and the feed's match strip, and the strip's button to all fixtures.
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
        settle(300) { adapter.currentList.filterIsInstance<FixturesBlock>().any { it.fixtures.isNotEmpty() || it.results.isNotEmpty() } }
        val rows = adapter.currentList
        assertTrue("rows: $rows", rows.first() is HeaderBlock)
        val strip = rows.filterIsInstance<FixturesBlock>().single()
        assertTrue(strip.fixtures.isNotEmpty() || strip.results.isNotEmpty())
    }

    @Test
    fun `the match strip's button opens the fixtures tab`() {
        val main = mainScreen()
        val home = main.shown() as HomeFragment
        val recycler = home.binding.recycler
        val adapter = recycler.adapter as HomeAdapter
        settle(300) { adapter.currentList.filterIsInstance<FixturesBlock>().any { it.fixtures.isNotEmpty() || it.results.isNotEmpty() } }
        val position = adapter.currentList.indexOfFirst { it is FixturesBlock }
        recycler.scrollToPosition(position)
        settle(300) { recycler.findViewHolderForAdapterPosition(position) != null }
        val holder = recycler.findViewHolderForAdapterPosition(position) as HomeMatchesViewHolder
        holder.binding.actionButton.performClick()
        settle(300) { main.shown() is FixturesFragment }
        assertTrue("shown: ${main.shown()}", main.shown() is FixturesFragment)
        assertEquals(R.id.nav_fixtures, main.viewBinding.bottomNavigationView.selectedItemId)
    }
}
