package com.cysanix.cricviz.core.data.api

import kotlinx.serialization.Serializable

/**
 * The stats call answers with a map of entries; the repository reads the first one.
 */
@Serializable
internal class ApiCompetitionStatsResponse(
    val stats: Map<String, ApiCompetitionStats>
)
