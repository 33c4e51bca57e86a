/*
 * Parses a team from JSON and serves it as the domain MatchTeam.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.MatchTeam
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key player holds the list exposed as players.
 */
@Serializable
internal class ApiMatchTeam(
        @SerialName("team_id") override val teamId: String,
        override val name: String,
        @SerialName("player") override val players: List<ApiPlayer>
) : MatchTeam
