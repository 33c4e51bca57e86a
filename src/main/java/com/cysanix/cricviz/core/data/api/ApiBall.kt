/*
 * Deserializes one JSON ball record into the Ball interface, with every field optional and
 * defaulting to null so missing keys still decode. The out, no-ball and wide flags arrive as
 * strings, are kept raw, and are turned into Booleans by the getters below.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Ball
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to properties through SerialName, while runs and winviz are read under
 * their own property names.
 */
@Serializable
class ApiBall(
    @SerialName("ball_id") override val ballId: String? = null,
    @SerialName("ball_number") override val ballNumber: String? = null,
    @SerialName("balls_bowled") override val ballsBowled: Int? = null,
    @SerialName("legal_ball_number") override val legalBallNumber: String? = null,
    @SerialName("batting_player_id") override val batterId: String? = null,
    @SerialName("bowling_player_id") override val bowlerId: String? = null,
    @SerialName("dismissal_name") override val dismissal: String? = null,
    @SerialName("dismissal_str") override val dismissalString: String? = null,
    @SerialName("nonstriker_player_id") override val nonStrikerPlayerId: String? = null,
    @SerialName("out_player_id") override val outPlayerId: String? = null,
    override val runs: Int? = null,
    @SerialName("is_out") val isOutString: String? = null,
    @SerialName("noballs") val noBallsString: String? = null,
    @SerialName("wides") val widesString: String? = null,
    @SerialName("byes") override val byes: Int? = null,
    @SerialName("legbyes") override val legByes: Int? = null,
    override val winviz: ApiWinViz? = null,
    @SerialName("wweb") override val whoWonEachBall: ApiWhoWonEachBall? = null,
) : Ball {
    /**
     * Only the exact string "1" counts as out, so null, "0" or any other text gives false.
     */
    override val isOut: Boolean
        get() = isOutString == "1"

    /**
     * Both "1" and "2" mark a no-ball, and null or any other value gives false.
     */
    override val noBalls: Boolean
        get() = noBallsString == "1" || noBallsString == "2"

    /**
     * Only "1" is true here, so "2" reads as no wide, unlike the no-ball check above.
     */
    override val wides: Boolean
        get() = widesString == "1"
}
