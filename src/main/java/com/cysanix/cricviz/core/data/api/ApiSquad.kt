package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Squad
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One team's squad; the JSON key "player" fills players, as in a scorecard team.
 */
@Serializable
internal class ApiSquad(
    @SerialName("player") override val players: List<ApiPlayer>? = null,
    @SerialName("team_id") override val teamId: Int? = null,
    @SerialName("team_name") override val teamName: String? = null,
) : Squad
