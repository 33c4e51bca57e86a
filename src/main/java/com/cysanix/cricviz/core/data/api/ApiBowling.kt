/*
 * Deserializes one bowler's figures from JSON, mapping keys such as player_id and conceded onto
 * the Bowling properties, and derives the economy rate from runs and balls.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Bowling
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ApiBowling(
    @SerialName("player_id") override val playerId: String,
    override val balls: String?,
    @SerialName("conceded") override val runs: String?,
    @SerialName("bowling_position") override val bowlingPosition: String,
    override val wickets: String?,
    override val dots: String?,
) : Bowling {
    /**
     * Recomputed on every read from the raw strings, and null when either is missing. Example:
     * runs "30", balls "24" gives "7.50".
     */
    override val econ: String?
        get() {
            return if (runs != null && balls != null) {
                val econDouble = runs.toDouble() * 6 / balls.toDouble()
                // 0 runs over 0 balls gives 0.0/0.0, which is NaN, so that case yields null rather
                // than text.
                if (econDouble.isNaN()) {
                    null
                } else {
                    "%.2f".format(econDouble)
                }
            } else {
                null
            }
        }
}
