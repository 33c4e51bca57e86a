package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.FallOfWickets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One "fow" entry of an innings; every field defaults to null.
 */
@Serializable
class ApiFallOfWickets(
    @SerialName("player_id") override val playerId: String? = null,
    override val runs: String? = null,
    override val wickets: String? = null,
) : FallOfWickets
