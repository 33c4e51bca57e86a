/*
 * Drives the real main screen to the team page through the event bus, then reads the page's
 * recycler rows and the rendered star-players row. The test posts a team choice and lets the main
 * looper run the navigation. It waits again until the squad row has loaded, marked by its header
 * flag turning false. Only then does it check the order of fixture and result ids and the
 * captains' surnames on screen.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.FixtureItem

/**
 * The team page as the main screen's handler opens it from the bus (the real App, the local
 * backend's cricket feed): the team's next match of each side, its latest result of each side and
 * its star players.
 */
@RunWith(RobolectricTestRunner::class)
class MyTeamScreenTest : RealAppTestBase() {
    /**
     * Collects the text of every TextView under the view, depth first and in child order, while
     * other leaf views add nothing; a row's visible words can then be matched without knowing its
     * layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the team selected event opens the team's page with its next fixtures, latest results and star players`() {
        val main = mainScreen()
        // The main screen's handler learns of the choice only from this post; nothing is shown
        // until settle lets the looper run the navigation.
        EventBus.post(TeamSelectedAction(Team.BIRMINGHAM))
        settle()
        val page = main.shown()
        assertTrue("shown: $page", page is MyTeamFragment)
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Reads the adapter's current list on every call, because the list is replaced as each
        // load lands.
        fun rows() = (list.adapter as MyTeamAdapter).currentList
        // Waits up to 300 rounds for exactly one squad row whose showHeader is false; the fixture
        // and result checks read the list only after this.
        settle(300) { rows().filterIsInstance<SquadItem>().singleOrNull()?.showHeader == false }

        // Birmingham in the local feed: the women's match of 6 August 2027 comes before the men's
        // of the 20th; both results are of 1 August 2026, the women's match earlier in the day.
        assertEquals(listOf("9102", "9004"), rows().filterIsInstance<FixturesItem>().single().fixtures.map { (it as FixtureItem).id })
        assertEquals(listOf("9101", "9001"), rows().filterIsInstance<ResultsItem>().single().results.map { (it as FixtureItem).id })

        // The star players row shows the women's and the men's captains.
        val squadRow = rows().indexOfFirst { it is SquadItem }
        // The row must be bound before it can be read: findViewHolderForAdapterPosition gives null
        // for a position that has no laid-out holder, and settle(5) lets the layout pass run.
        list.scrollToPosition(squadRow)
        settle(5)
        // The texts are joined with " | " so that a failure message shows each text apart.
        val shown = texts(list.findViewHolderForAdapterPosition(squadRow)!!.itemView).joinToString(" | ")
        assertTrue(shown, shown.contains("Lowe") && shown.contains("Carter"))
    }
}
