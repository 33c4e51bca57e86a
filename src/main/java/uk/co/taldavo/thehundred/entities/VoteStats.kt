/*
 * An immutable vote split for one predictor; the home share is worked out on demand by
 * homePercentage.
 */
package uk.co.taldavo.thehundred.entities

import androidx.annotation.DrawableRes
import com.belralin.icutils.utils.ResourceText

/**
 * One predictor's split between the two teams: the votes (or percentages) for each side and each
 * side's bar colour, shown only while voting is open.
 */
data class VoteStats(
    val votingOpen: Boolean,
    val title: ResourceText,
    val homeVotes: Int,
    val awayVotes: Int,
    @DrawableRes val homeTeamColor: Int,
    @DrawableRes val awayTeamColor: Int,
) {
    /** The home side's share in whole percent, rounded; 50 when nobody has voted. */
    fun homePercentage(): Int {
        // Example: 3 home and 1 away give round(300 / 4) = 75. A half rounds up: 1 of 8 gives
        // 12.5, which rounds to 13.
        val total = homeVotes + awayVotes
        return if (total <= 0) 50 else Math.round(homeVotes * 100f / total)
    }
}
