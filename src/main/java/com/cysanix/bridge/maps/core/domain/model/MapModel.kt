/*
 * A read-only map whose overlay is null when the map has none.
 */
package com.cysanix.bridge.maps.core.domain.model

/**
 * A map with an id, a name and an image overlay.
 */
interface MapModel {
    val id: String
    val name: String
    val overlay: MapOverlay?
}
