/*
 * A read-only map point; ApiMapPoint implements it and leaves name, content and type null when
 * absent.
 */
package com.cysanix.bridge.maps.core.domain.model

/**
 * A located point on a map, with its content and type.
 */
interface MapPoint {
    val content: MapPointContent?
    val id: String
    val latitude: Double
    val longitude: Double
    val name: String?
    val type: MapContentItem?
}
