/*
 * Overlay placement read by map code; ApiMapOverlay implements it with every field required.
 */
package com.cysanix.bridge.maps.core.domain.model

/**
 * Placement of an overlay image: position, rotation, width and zoom.
 */
interface MapOverlay {
    val imageUrl: String
    val latitude: Double
    val longitude: Double
    val rotation: Int
    val width: Int
    val zoom: Float
}
