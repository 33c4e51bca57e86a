/*
 * Serializable WinViz holding batting, bowling and tie percentages as nullable strings read from
 * snake_case keys; each defaults to null, so a missing key still decodes.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.WinViz
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiWinViz(
    @SerialName("batting_team_percent")
    override val battingTeamPercent: String? = null,

    @SerialName("bowling_team_percent")
    override val bowlingTeamPercent: String? = null,

    @SerialName("tie_percent")
    override val tiePercent: String? = null
) : WinViz
