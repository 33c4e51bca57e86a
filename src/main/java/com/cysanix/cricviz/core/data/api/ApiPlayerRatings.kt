/*
 * Decodes a player's four rating fields from JSON and exposes them directly as the PlayerRatings
 * domain type.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.PlayerRatings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A rating whose key is missing from the JSON stays null.
 */
@Serializable
internal data class ApiPlayerRatings(
    @SerialName("bat_rating")
    override val batting: Int? = null,
    @SerialName("bowl_rating")
    override val bowling: Int? = null,
    @SerialName("field_rating")
    override val fielding: Int? = null,
    @SerialName("overall_rating")
    override val overall: Int? = null,
) : PlayerRatings
