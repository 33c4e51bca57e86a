/*
 * Decodes player_role from JSON as the PlayerRole domain type; a missing key leaves name null.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.PlayerRole
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPlayerRole(@SerialName("player_role") override val name: String? = null) :
    PlayerRole
