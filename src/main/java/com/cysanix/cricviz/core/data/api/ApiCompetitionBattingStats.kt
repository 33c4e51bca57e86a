/*
 * Wraps the JSON result array of per-player competition batting rows as CompetitionBattingStats.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.CompetitionBattingStats
import kotlinx.serialization.Serializable

@Serializable
internal class ApiCompetitionBattingStats(
    override val result: List<ApiCompetitionPlayerBattingStats>
) : CompetitionBattingStats
