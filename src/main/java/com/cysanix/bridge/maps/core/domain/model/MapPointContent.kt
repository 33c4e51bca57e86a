/*
 * What a map point links to; ApiMapPointContent implements it with an optional title.
 */
package com.cysanix.bridge.maps.core.domain.model

/**
 * Content attached to a map point.
 */
interface MapPointContent {
    val id: String
    val title: String?
}
