/*
 * Checks BallByBallTabsLoader, which fills MatchBallByBallBottomSheetViewModel's tabs and
 * second-innings balls from a live match state and picks its page. Three loads on the same model
 * show the page moving to the newest innings when the second tab appears. After that, the reader's
 * choice is kept.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.entities.InningTabItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.live.MatchLiveViewState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BallByBallTabsTest {

    /**
     * Match m1 in the given phase with the given innings ball lists; the other fields are fixed.
     */
    private fun live(phase: InningsPhase?, first: List<Any>, second: List<Any>) =
        MatchLiveViewState("m1", phase, false, null, first, second, emptyList<Any>())

    private fun List<*>.innings() = map { (it as InningTabItem).inning }

    @Test
    fun `the ball by ball sheet offers the second innings once it has balls, and lands on the newest innings only at first`() = runBlocking {
        val model = MatchBallByBallBottomSheetViewModel(CoroutineDispatchers())

        // The phase is SECOND but its ball list is empty, so only the first innings gets a tab.
        BallByBallTabsLoader(model, live(InningsPhase.SECOND, listOf("1.1"), emptyList())).load()
        assertEquals(listOf(InningsPhase.FIRST), model.pageFlow.value.tabs.innings())
        assertEquals(0, model.pageSelected)

        BallByBallTabsLoader(model, live(InningsPhase.SECOND, listOf("1.1"), listOf("2.1"))).load()
        assertEquals(listOf(InningsPhase.FIRST, InningsPhase.SECOND), model.pageFlow.value.tabs.innings())
        assertEquals(listOf("2.1"), model.pageFlow.value.secondInningBallByBallItems)
        // The second tab has just appeared, so the page moves to it, index 1.
        assertEquals(1, model.pageSelected)

        // Once two tabs stand, the reader's choice is kept.
        model.pageSelected = 0
        // A further second-innings ball does not move the page back to the newest tab.
        BallByBallTabsLoader(model, live(InningsPhase.SECOND, listOf("1.1"), listOf("2.1", "2.2"))).load()
        assertEquals(0, model.pageSelected)
    }
}
