package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Squads
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Squads of one competition season; every field defaults to null.
 */
@Serializable
internal class ApiSquads(
    @SerialName("comp_id") override val compId: Int? = null,
    @SerialName("comp_name") override val compName: String? = null,
    @SerialName("comp_season") override val compSeason: String? = null,
    override val squads: List<ApiSquad>? = null,
) : Squads
