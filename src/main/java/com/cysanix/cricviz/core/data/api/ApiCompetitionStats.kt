package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.CompetitionStats
import kotlinx.serialization.Serializable

/**
 * Batting and bowling tables of one entry of the stats response; either may be absent.
 */
@Serializable
internal class ApiCompetitionStats(
    override val batting: ApiCompetitionBattingStats? = null,
    override val bowling: ApiCompetitionBowlingStats? = null,
) : CompetitionStats
