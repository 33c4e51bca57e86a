/*
 * A map point's type as MapPoint.type exposes it; ApiMapContentItem implements it.
 */
package com.cysanix.bridge.maps.core.domain.model

/**
 * A content item; the order may be null.
 */
interface MapContentItem {
    val id: String
    val imageUrl: String?
    val order: Int?
    val text: String?
}
