/*
 * Deserializes a two-team win-percentage payload, mapping snake_case JSON keys onto the
 * MatchWinviz domain properties.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.MatchWinviz
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults, default Json settings require every key to be present, even when its value is
 * null.
 */
@Serializable
internal class ApiMatchWinviz(
    @SerialName("team1_id")
    override val team1Id: String?,
    @SerialName("team1_percent")
    override val team1Percent: Int?,
    @SerialName("team2_id")
    override val team2Id: String?,
    @SerialName("team2_percent")
    override val team2Percent: Int?
) : MatchWinviz
