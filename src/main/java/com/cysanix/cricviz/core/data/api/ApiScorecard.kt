package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Scorecard
import kotlinx.serialization.Serializable

/**
 * Whole-match scorecard. The match and its innings list are required; officials, teams and winviz
 * default to null.
 */
@Serializable
internal class ApiScorecard(
    override val innings: List<ApiMatchInning>,
    override val match: ApiMatch,
    override val officials: List<ApiMatchOfficial>? = null,
    override val teams: List<ApiMatchTeam>? = null,
    override val winviz: ApiMatchWinviz? = null,
) : Scorecard
