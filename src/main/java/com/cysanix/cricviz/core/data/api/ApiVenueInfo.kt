package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.VenueInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ground details; every field defaults to null.
 */
@Serializable
class ApiVenueInfo(
    override val bio: ApiBio? = null,
    @SerialName("ground_id") override val groundId: String? = null,
    @SerialName("home_teams") override val homeTeams: List<ApiHomeTeam>? = null,
    @SerialName("short_name") override val shortName: String? = null,
) : VenueInfo
