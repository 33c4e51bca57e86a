package com.cysanix.bridge.maps.core.data.model

import com.cysanix.bridge.maps.core.domain.model.MapContentItem
import com.cysanix.bridge.maps.core.domain.model.MapPoint
import com.cysanix.bridge.maps.core.domain.model.MapPointContent
import kotlinx.serialization.Serializable

/**
 * One point of a map with its position; content, type and name may be absent.
 */
@Serializable
internal data class ApiMapPoint(
    override val id: String,
    override val name: String? = null,
    override val latitude: Double,
    override val longitude: Double,
    override val content: ApiMapPointContent? = null,
    override val type: ApiMapContentItem? = null
) : MapPoint

/**
 * The content a point links to.
 */
@Serializable
internal data class ApiMapPointContent(
    override val id: String,
    override val title: String? = null
) : MapPointContent

/**
 * The kind of a point, with its icon and its place in the list of kinds.
 */
@Serializable
internal data class ApiMapContentItem(
    override val id: String,
    override val imageUrl: String? = null,
    override val order: Int? = null,
    override val text: String? = null
) : MapContentItem
