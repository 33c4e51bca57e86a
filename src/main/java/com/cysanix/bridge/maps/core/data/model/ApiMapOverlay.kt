package com.cysanix.bridge.maps.core.data.model

import com.cysanix.bridge.maps.core.domain.model.MapOverlay
import kotlinx.serialization.Serializable

/**
 * The overlay image of a map and where it sits; every field is required.
 */
@Serializable
internal data class ApiMapOverlay(
    override val imageUrl: String,
    override val latitude: Double,
    override val longitude: Double,
    override val rotation: Int,
    override val width: Int,
    override val zoom: Float
) : MapOverlay
