/*
 * Deserializes one batter's scorecard row from JSON, mapping snake_case keys onto the Batting
 * fields, and derives the batting status and strike rate from the raw string values each time they
 * are read.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Batting
import com.cysanix.cricviz.core.domain.BattingStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiBatting(
    @SerialName("player_id")
    override val playerId: String,

    @SerialName("dismissal_str")
    override val dismissalStr: String?,

    @SerialName("is_out")
    val isOutString: String? = null,

    @SerialName("batted")
    val battedString: String,

    @SerialName("batting_position")
    override val battingPosition: String,

    @SerialName("balls_faced")
    override val ballsFaced: String?,

    override val runs: String?,

    override val fours: String?,
    override val sixes: String?
) : Batting {
    /**
     * Recomputed on every access: is_out "1" wins whatever batted says, and every other
     * combination, including a null is_out, ends as NOT_BATTED.
     */
    override val status: BattingStatus
        get() = when {
            isOutString == "1" -> BattingStatus.OUT
            isOutString == "0" && battedString == "yes" -> BattingStatus.BATTED
            else -> BattingStatus.NOT_BATTED
        }

    override val strikeRating: String?
        get() {
            return if (runs == null || ballsFaced == null) {
                null
            } else {
                // For example, runs "45" from balls "30" gives 4500/30 = 150.0, formatted
                // "150.00", while 0 from 0 is NaN and returns null.
                val ratio = (runs.toDouble() * 100) / ballsFaced.toDouble()
                if (ratio.isNaN()) null else String.format("%.2f", ratio)
            }
        }
}
