package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.PlayerSocial
import kotlinx.serialization.Serializable

/**
 * Each handle defaults to null when the player has none.
 */
@Serializable
internal data class ApiPlayerSocial(
    override val facebook: String? = null,
    override val instagram: String? = null,
    override val twitter: String? = null,
) : PlayerSocial
