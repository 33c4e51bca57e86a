/*
 * Wraps the JSON result array of per-player competition bowling rows as CompetitionBowlingStats.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.CompetitionBowlingStats
import kotlinx.serialization.Serializable

@Serializable
internal class ApiCompetitionBowlingStats(
    override val result: List<ApiCompetitionPlayerBowlingStats>
) : CompetitionBowlingStats
