package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Scorecard
import kotlinx.serialization.Serializable

/**
 * Whole-match scorecard; every field defaults to null, so a match not yet started still decodes.
 */
@Serializable
internal class ApiScorecard(
    override val innings: List<ApiMatchInning>? = null,
    override val match: ApiMatch? = null,
    override val officials: List<ApiMatchOfficial>? = null,
    override val teams: List<ApiMatchTeam>? = null,
    override val winviz: ApiMatchWinviz? = null,
) : Scorecard
