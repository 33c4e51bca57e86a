/*
 * Holds a modifier, percentage-based sizes, optional offsets and Compose flags, so that invoking
 * it re-runs MatchPredictorComposables.VoteBar with exactly those values. The changed argument
 * passed in is ignored, and changedFlags is forwarded with its lowest bit set.
 */
package uk.co.taldavo.thehundred.features.match.stats

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class StatsComposableWithSizes(
    val modifier: Modifier,
    val maxWidthPercent: Int,
    val maxHeightPercent: Int,
    val offsetXPercent: Int?,
    val offsetYPercent: Int?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        MatchPredictorComposables.VoteBar(
            modifier,
            maxWidthPercent,
            maxHeightPercent,
            offsetXPercent,
            offsetYPercent,
            composer,
            changedFlags or 1,
            defaultFlags,
        )
    }
}
