/*
 * Decodes a home team's JSON name and team_id into an object implementing the HomeTeam domain
 * interface.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.HomeTeam
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Serializable
class ApiHomeTeam(
    override val name: String? = null,
    @SerialName("team_id") override val teamId: String? = null
) : HomeTeam
