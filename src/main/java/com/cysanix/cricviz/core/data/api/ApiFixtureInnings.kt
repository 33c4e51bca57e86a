package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.FixtureInnings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Totals stay as the feed's strings; every field but the required innings number defaults to null.
 */
@Serializable
class ApiFixtureInnings(
    @SerialName("ball_limit") override val ballLimit: String? = null,
    override val balls: String? = null,
    @SerialName("batting_team_id") override val battingTeamId: String? = null,
    @SerialName("innings_number") override val inningsNumber: String,
    override val overs: String? = null,
    override val runs: String? = null,
    override val target: Int? = null,
    override val wickets: String? = null,
) : FixtureInnings
