/*
 * Serializable network form of a map that implements MapModel directly; overlay may be null.
 */
package com.cysanix.bridge.maps.core.data.model

import com.cysanix.bridge.maps.core.domain.model.MapModel
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiMap(
    override val id: String,
    override val name: String,
    override val overlay: ApiMapOverlay?
) : MapModel
