/*
 * Deserializes one player's batting totals for a competition, reading high_score into
 * highestScore; player_id must be a non-null string, every other field accepts JSON null, and high
 * score and sixes stay strings.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.CompetitionPlayerBattingStats
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ApiCompetitionPlayerBattingStats(
    @SerialName("player_id") override val playerId: String,
    @SerialName("team_abbreviation") override val teamAbbreviation: String?,
    override val matches: Int?,
    override val runs: Int?,
    @SerialName("high_score") override val highestScore: String?,
    override val sixes: String?,
    override val fifties: Int?,
    override val hundreds: Int?
) : CompetitionPlayerBattingStats
