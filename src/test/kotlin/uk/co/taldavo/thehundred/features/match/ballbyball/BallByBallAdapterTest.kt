/*
 * Checks how BallByBallAdapter renders ball rows: the score word, the extra text and whether the
 * out overlay shows. Balls vary only in their scoring fields and are turned into list items by
 * mapBallByBallItems. Each position is then created and bound by hand, outside any RecyclerView,
 * so the bound views can be read directly.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.view.ContextThemeWrapper
import androidx.compose.ui.input.key.mapBallByBallItems
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.BallByBallItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BallByBallAdapterTest {

    /**
     * Every field other than runs, leg byes, byes, out and wides is fixed, so rows differ only in
     * how the ball scored.
     */
    private fun ball(runs: Int = 0, legByes: Int = 0, byes: Int = 0, out: Boolean = false, wides: Boolean = false) =
        BallByBallItem(null, "1", 1, runs, legByes, byes, out, false, wides, "Bowler", 9, "Batter", 7, null, null, Team.LONDON, null, false)

    /** Each ball's row as the adapter binds it: score, extra text, out overlay shown. */
    private fun rows(balls: List<BallByBallItem>, isCurrent: Boolean = false): List<Triple<String, String, Boolean>> {
        // Themed with the app style so the row layouts' theme attributes resolve on inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Hundred)
        // The registry is created without main-thread checks, and its owner throws if asked for
        // its lifecycle. Binding here would throw if it read the owner.
        val adapter = BallByBallAdapter(LifecycleRegistry.createUnsafe(object : androidx.lifecycle.LifecycleOwner {
            override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
        }))
        adapter.submitList(mapBallByBallItems(balls, isCurrent))
        val parent = FrameLayout(context)
        return (0 until adapter.itemCount).map { position ->
            val holder: RecyclerView.ViewHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            val view = holder.itemView
            // Rows that are not ball pages read as their own text, or "empty" when the row is not
            // a TextView, with no extra and no overlay.
            if (holder !is BallByBallPageViewHolder) return@map Triple((view as? TextView)?.text?.toString() ?: "empty", "", false)
            Triple(
                view.findViewById<TextView>(R.id.scoreText).text.toString(),
                view.findViewById<TextView>(R.id.extraText).text?.toString().orEmpty(),
                view.findViewById<View>(R.id.outOverlay).visibility == View.VISIBLE,
            )
        }
    }

    @Test
    fun `a ball row shows a wicket over extras, leg byes beat byes, and the extra names runs on a dismissal before wides and byes`() {
        // In order: a wicket with 2 runs shows Out and +2 runs, and 1 leg bye with 2 byes shows
        // One and leg bye. 4 byes show Four and byes, and a wide with no runs shows No run and
        // wides.
        assertEquals(
            listOf(
                Triple("Out", "+2 runs", true),
                Triple("One", "leg bye", false),
                Triple("Four", "byes", false),
                Triple("No run", "wides", false),
            ),
            rows(listOf(ball(runs = 2, out = true), ball(legByes = 1, byes = 2), ball(byes = 4), ball(wides = true)))
        )
    }

    @Test
    fun `the innings break heads the list, and an innings with no balls shows the empty row`() {
        // isCurrent puts the innings break row before the single one-run ball. An empty innings
        // gives one row that is not a TextView.
        assertEquals(listOf("Innings break", "One"), rows(listOf(ball(runs = 1)), isCurrent = true).map { it.first })
        assertEquals(listOf("empty"), rows(emptyList()).map { it.first })
    }
}
