/*
 * Checks InningsTabsLoader on ScorecardBottomSheetViewModel. The full scorecard gets one innings
 * tab per available innings, keeps the second card for its tab, and moves inningToShow to the
 * newest innings only when the tabs change. One model is reused across three loads, so each load
 * starts from the state the previous one left behind.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full

import com.belralin.icutils.utils.CoroutineDispatchers
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.InningTabItem
import uk.co.taldavo.thehundred.entities.ScorecardItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.scorecard.ScorecardViewState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InningsTabsLoaderTest {

    /**
     * The cards hold no players and differ only in their teams; the assertSame check below
     * compares identity, not content.
     */
    private fun card(batting: Team, bowling: Team) =
        ScorecardItem(batting, bowling, arrayListOf<Any>(), arrayListOf<Any>(), "3", "60", "101", arrayListOf<Any>())

    private val firstCard = card(Team.OVAL, Team.TRENT)
    private val secondCard = card(Team.TRENT, Team.OVAL)

    // The loader writes its state on the main dispatcher: it runs off the main thread while the
    // main looper is let run.
    private fun ScorecardBottomSheetViewModel.load(state: ScorecardViewState) {
        // this@load is the view model the extension was called on, passed to the loader as the
        // model it writes to.
        val job = CoroutineScope(Dispatchers.IO).async { InningsTabsLoader(state, this@load).load() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        runBlocking { job.await() }
    }

    @Test
    fun `the full scorecard offers the second innings once it is under way, and lands on it only at first`() {
        val model = ScorecardBottomSheetViewModel(CoroutineDispatchers())

        model.load(ScorecardViewState("m1", InningsPhase.FIRST, listOf(firstCard)))
        assertEquals(listOf(InningsPhase.FIRST), model.state.value.tabs.map { (it as InningTabItem).inning })
        // inningToShow indexes the tabs: 0 for the single first-innings tab.
        assertEquals(0, model.inningToShow)

        model.load(ScorecardViewState("m1", InningsPhase.SECOND, listOf(firstCard, secondCard)))
        assertEquals(listOf(InningsPhase.FIRST, InningsPhase.SECOND), model.state.value.tabs.map { (it as InningTabItem).inning })
        assertSame(secondCard, model.state.value.secondInningsScorecard)
        // Going from one tab to two moves the index to 1, the second innings.
        assertEquals(1, model.inningToShow)

        // Once both tabs stand, the reader's choice is kept.
        model.inningToShow = 0
        // This load gives the same two tabs, so the loader leaves the reader's 0 unchanged.
        model.load(ScorecardViewState("m1", InningsPhase.SECOND, listOf(firstCard, secondCard)))
        assertEquals(0, model.inningToShow)
    }
}
