/*
 * Parses one innings of a match from JSON with kotlinx.serialization and exposes it directly as
 * the domain MatchInning, so no separate mapping step is needed.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.MatchInning
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Runs, wickets and extras arrive as strings while target is an Int; nullable fields accept JSON
 * null, and SerialName maps keys such as fow and balls_bowled.
 */
@Serializable
internal class ApiMatchInning(
        @SerialName("innings_number") override val inningsNumber: String,
        @SerialName("batting_team_id") override val battingTeamId: String,
        @SerialName("bowling_team_id") override val bowlingTeamId: String,
        override val extras: String?,
        override val legbyes: String?,
        override val noballs: String?,
        override val wides: String?,
        override val byes: String?,
        override val batting: List<ApiBatting>,
        override val bowling: List<ApiBowling>,
        override val wickets: String?,
        @SerialName("fow") override val fallOfWickets: List<ApiFallOfWickets>,
        @SerialName("balls_bowled") override val ballsBowled: String?,
        override val runs: String?,
        override val target: Int?
) : MatchInning
