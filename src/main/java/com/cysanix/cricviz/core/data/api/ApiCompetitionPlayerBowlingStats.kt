package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.CompetitionPlayerBowlingStats
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dots decodes as a string, the rates as Double and the counts as Int. A non-numeric value in a
 * numeric field fails decoding.
 */
@Serializable
internal class ApiCompetitionPlayerBowlingStats(
    @SerialName("player_id") override val playerId: String,
    @SerialName("team_abbreviation") override val teamAbbreviation: String?,
    override val dots: String?,
    override val matches: Int?,
    override val wickets: Int?,
    @SerialName("economy_rate") override val economyRate: Double?,
    @SerialName("strike_rate") override val strikeRate: Double?
) : CompetitionPlayerBowlingStats
