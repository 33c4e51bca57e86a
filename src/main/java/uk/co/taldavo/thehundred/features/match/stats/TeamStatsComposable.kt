/*
 * Holds a modifier, an optional team, display and selection flags, a click callback and Compose
 * flags, so that invoking it re-runs MatchPredictorComposables.TeamBadge with them. The incoming
 * changed value is ignored, and changedFlags is passed on with its lowest bit set.
 */
package uk.co.taldavo.thehundred.features.match.stats

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uk.co.taldavo.thehundred.domain.Team

class TeamStatsComposable(
    val modifier: Modifier,
    val team: Team?,
    val showTitle: Boolean,
    val showDescription: Boolean,
    val isSelected: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        MatchPredictorComposables.TeamBadge(
            modifier,
            team,
            showTitle,
            showDescription,
            isSelected,
            onClick,
            composer,
            changedFlags or 1,
            defaultFlags,
        )
    }
}
