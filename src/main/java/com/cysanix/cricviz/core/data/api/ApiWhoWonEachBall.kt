/*
 * Serializable WhoWonEachBall that reads winningTeamId from the JSON key winning_team_id; that key
 * must be present because the property has no default.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.WhoWonEachBall
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiWhoWonEachBall(
    @SerialName("winning_team_id")
    override val winningTeamId: Int
) : WhoWonEachBall
