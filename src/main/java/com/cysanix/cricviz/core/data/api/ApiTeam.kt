package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Team
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Points-table row. The counts, position and team id have no default, so a row missing any of them
 * fails decoding; the text columns default to null.
 */
@Serializable
class ApiTeam(
    override val adjusted: String? = null,
    @SerialName("batting_bonus") override val battingBonus: String? = null,
    @SerialName("bonus_points") override val bonusPoints: String? = null,
    @SerialName("bowling_bonus") override val bowlingBonus: String? = null,
    override val drawn: Int,
    override val lost: Int,
    override val matches: Int,
    @SerialName("net_run_rate") override val netRunRate: String? = null,
    @SerialName("no_result") override val noResult: Int,
    override val points: String? = null,
    override val position: Int,
    @SerialName("team_id") override val teamId: Int,
    @SerialName("team_name") override val teamName: String? = null,
    override val tied: Int,
    override val won: Int,
) : Team
