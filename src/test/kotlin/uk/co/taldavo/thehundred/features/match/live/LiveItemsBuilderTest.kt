/*
 * Checks the rows LiveItemsBuilder hands to a MatchLiveAdapter for a given MatchLiveViewState, run
 * under Robolectric. Each case goes through the items helper. It builds the state, runs the
 * builder on an IO coroutine while the test thread keeps idling the main looper, then returns the
 * adapter's currentList, so the assertions see exactly what the adapter received.
 */
package uk.co.taldavo.thehundred.features.match.live

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.features.match.InningsPhase

/** The live tab's rows, as LiveItemsBuilder builds them from the tab's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveItemsBuilderTest {

    private val firstBalls = listOf("f1", "f2")
    /**
     * Five second-innings balls, so the four-ball limit the first test checks drops exactly one of
     * them, s1.
     */
    private val secondBalls = listOf("s5", "s4", "s3", "s2", "s1")
    private val blocks = listOf(ContentBlock.TextBlock("b1", "c", "Report", false, null), ContentBlock.TextBlock("b2", "c", "More", false, null))

    private fun items(phase: InningsPhase?, first: List<Any>, second: List<Any>, pcbs: List<Any>): List<MatchLiveItem> {
        // The fragment is not attached here; it only lends its lifecycle to the adapter and its
        // utilsHelper dispatchers to the builder.
        val tab = MatchLiveFragment().apply { utilsHelper = CoroutineDispatchers() }
        val adapter = MatchLiveAdapter(tab.lifecycle)
        // The third argument is true only for BETWEEN, so the between-innings flag always follows
        // the phase.
        val state = MatchLiveViewState("7", phase, phase == InningsPhase.BETWEEN, null, first, second, pcbs)
        // The rows go to the adapter on the main dispatcher: let the main looper run meanwhile.
        val job = CoroutineScope(Dispatchers.IO).async { LiveItemsBuilder(state, tab, adapter).build() }
        // Awaiting at once would block the thread the main looper runs on, so the hand-off could
        // never finish; each pass idles the looper, then sleeps 5 ms to give the IO job time.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job has finished by now, so await returns at once and rethrows any exception the
        // builder raised.
        runBlocking { job.await() }
        return adapter.currentList
    }

    @Test
    fun `the first content block, then the phase's latest four balls under their header and the more button`() {
        val second = items(InningsPhase.SECOND, firstBalls, secondBalls, blocks)
        assertEquals(listOf(ContentBlockItem::class, BallByBallHeaderItem::class, BallByBallItem::class, MoreButtonItem::class), second.map { it::class })
        assertEquals("b1", (second[0] as ContentBlockItem).contentBlock.id)
        // Balls and isCurrent are paired in one list so that a mismatch in either shows in a
        // single failure; in SECOND the row is not current.
        assertEquals(listOf(secondBalls.take(4), false), (second[2] as BallByBallItem).let { listOf(it.balls, it.isCurrent) })

        // Between innings the first innings' balls show, marked current.
        val between = items(InningsPhase.BETWEEN, firstBalls, secondBalls, emptyList())
        // Index 1, because with no content blocks the header is row 0.
        assertEquals(listOf(firstBalls, true), (between[1] as BallByBallItem).let { listOf(it.balls, it.isCurrent) })
    }

    @Test
    fun `no balls and no content blocks give no rows`() {
        // The second innings' balls are present but give nothing in FIRST, so only the phase's own
        // innings feeds the rows.
        assertEquals(emptyList<MatchLiveItem>(), items(InningsPhase.FIRST, emptyList(), secondBalls, emptyList()))
    }
}
