/*
 * Each branch forwards the captured values with the lowest bit of changedFlags set, and the Int
 * argument passed in is ignored.
 */
package uk.co.taldavo.thehundred.features.match.stats

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.annotation.g1

/**
 * Restart lambda that re-invokes one of several composables, chosen by [kind],
 * with the captured modifier, click callback and flags.
 */
class StatsComposableLambda(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, resultCount: Int) {
        // Kind values 0 to 3 pick specific targets, and any other value, including a negative one,
        // falls through to the last branch.
        when (kind) {
            // Kind 0 hands the click callback to the predictor header as its back-press handler.
            0 -> MatchPredictorComposables.PredictorHeader(modifier, onBackPressed = onClick, composer, changedFlags or 1, defaultFlags)
            1 -> g1.l(modifier, onClick, composer, changedFlags or 1, defaultFlags)
            2 -> g1.o(modifier, onClick, composer, changedFlags or 1, defaultFlags)
            3 -> com.fasterxml.jackson.databind.annotation.n.j(modifier, onClick, composer, changedFlags or 1, defaultFlags)
            else -> g1.f(modifier, onClick, composer, changedFlags or 1, defaultFlags)
        }
    }
}
