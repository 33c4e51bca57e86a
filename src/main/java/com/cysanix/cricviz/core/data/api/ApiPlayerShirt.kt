/*
 * Decodes shirt_number from JSON as the PlayerShirt domain type; a missing key leaves number null.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.PlayerShirt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPlayerShirt(@SerialName("shirt_number") override val number: Int? = null) :
    PlayerShirt
