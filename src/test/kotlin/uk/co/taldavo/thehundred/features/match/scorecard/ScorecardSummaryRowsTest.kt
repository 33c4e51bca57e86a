/*
 * Checks the summary rows that MatchScorecardSummaryCollector hands to a ScorecardAdapter for a
 * ScorecardViewState. It covers which innings the phase selects and the order of title, team
 * header, column header, player, footer and button rows. The rows helper collects one state and
 * then polls the adapter. It idles the main looper in 10 ms steps, up to 200 times, until the list
 * is non-empty, and returns whatever is there at that point.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.domain.BattingStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.ScorecardItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.scorecard.summary.ScorecardAdapter
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBatterItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBattingHeaderItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBowlerItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBowlingHeaderItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryButtonItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryFooterItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryTeamHeaderItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryTitleItem

/** The scorecard tab's summary rows, as its collector builds them from the tab's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScorecardSummaryRowsTest {

    /**
     * Each card gets a different batter, and the sides are swapped between the two cards, so the
     * batter's name shows which innings the collector picked.
     */
    private fun card(batting: Team, bowling: Team, batter: String) = ScorecardItem(
        batting, bowling,
        arrayListOf(Batter("1", "1", batter, BattingStatus.BATTED, "20", "12", "2", "1", "166.67", null)),
        arrayListOf(Bowler("3", "1", "C Bowl", "20", "31", "1", "8", "9.30")),
        "1", "40", "61", arrayListOf<Any>()
    )

    private val first = card(Team.OVAL, Team.TRENT, "A Ace")
    private val second = card(Team.TRENT, Team.OVAL, "B Bat")

    private fun rows(phase: InningsPhase?, cards: List<ScorecardItem>): List<Any> {
        // The fragment is not attached; it only lends its dispatchers to the collector.
        val tab = MatchScorecardFragment().apply { dispatchers = CoroutineDispatchers() }
        val adapter = ScorecardAdapter()
        // collect returns once the state has been handled, but the rows reach the adapter later,
        // hence the polling below.
        runBlocking { MatchScorecardSummaryCollector(tab, adapter).collect(ScorecardViewState("7", phase, cards)) }
        // Built on the default dispatcher, handed to the adapter on the main one (bounded).
        repeat(200) {
            // Returning as soon as rows appear keeps passing runs short. The no-rows case always
            // waits the full 200 rounds, about two seconds or more, before accepting an empty
            // list.
            if (adapter.currentList.isNotEmpty()) return adapter.currentList
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return adapter.currentList
    }

    @Test
    fun `the innings of the phase gives title, batting side with its batters, bowling side with its bowlers and the full-scorecard button`() {
        val rows = rows(InningsPhase.SECOND, listOf(first, second))
        assertEquals(
            listOf(SummaryTitleItem::class, SummaryTeamHeaderItem::class, SummaryBattingHeaderItem::class, SummaryBatterItem::class,
                SummaryFooterItem::class, SummaryTeamHeaderItem::class, SummaryBowlingHeaderItem::class, SummaryBowlerItem::class,
                SummaryFooterItem::class, SummaryButtonItem::class),
            rows.map { it::class }
        )
        // The batting side comes first: in SECOND that is Trent, the second card's batting team,
        // followed by Oval as the bowling side.
        assertEquals(listOf(Team.TRENT, Team.OVAL), rows.filterIsInstance<SummaryTeamHeaderItem>().map { it.team })
        // Indexes 3 and 7 follow the row order asserted above.
        assertEquals("B Bat", (rows[3] as SummaryBatterItem).batter.name)
        assertEquals("C Bowl", (rows[7] as SummaryBowlerItem).bowler.name)
    }

    @Test
    fun `any other phase shows the first innings, and no innings gives no rows`() {
        // BETWEEN with both cards still shows the first innings, as does a null phase with one
        // card.
        assertEquals("A Ace", rows(InningsPhase.BETWEEN, listOf(first, second)).filterIsInstance<SummaryBatterItem>().single().batter.name)
        assertEquals("A Ace", rows(null, listOf(first)).filterIsInstance<SummaryBatterItem>().single().batter.name)
        // The second innings of a match still in its first: no entry, no rows.
        assertEquals(emptyList<Any>(), rows(InningsPhase.SECOND, listOf(first)))
    }
}
