package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.PlayerBio
import kotlinx.serialization.Serializable

/**
 * Defaults to null, so a bio without text still decodes.
 */
@Serializable
internal data class ApiPlayerBio(override val text: String? = null) : PlayerBio
