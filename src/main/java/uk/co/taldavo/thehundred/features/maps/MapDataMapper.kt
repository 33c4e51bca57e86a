/*
 * Converts a loaded map-with-points model into the UI item types, producing one MapPointItem per
 * source point.
 */
package uk.co.taldavo.thehundred.features.maps

import com.google.android.gms.maps.model.LatLng
import com.cysanix.bridge.maps.core.data.MapWithPointsModel
import com.cysanix.bridge.maps.core.domain.model.MapPoint

internal class MapDataMapper(
    private val mapper: MapDispatchers,
    private val source: MapWithPointsModel
) {
    /**
     * Points keep their source order and are copied into a new ArrayList. A missing overlay or
     * missing point content becomes null on the item. Every point must carry a type, because a
     * null type throws NullPointerException at the first !!. Coordinate pairs become LatLng, so a
     * point at 51.5, -0.1 yields LatLng(51.5, -0.1).
     */
    fun map(): MapWithPointsItem {
        val map = source.map
        return MapWithPointsItem(
            MapItem(
                map.id,
                map.name,
                map.overlay?.let { overlay ->
                    MapOverlayItem(
                        overlay.imageUrl,
                        overlay.width,
                        overlay.rotation,
                        LatLng(overlay.latitude, overlay.longitude),
                        overlay.zoom
                    )
                }
            ),
            ArrayList((source.points as List<MapPoint>).map { point ->
                MapPointItem(
                    point.id,
                    point.name,
                    LatLng(point.latitude, point.longitude),
                    MapPointTypeItem(
                        point.type!!.id,
                        point.type!!.text,
                        point.type!!.imageUrl,
                        point.type!!.order
                    ),
                    point.content?.let { content ->
                        MapPointContentItem(
                            content.id,
                            content.title
                        )
                    }
                )
            })
        )
    }
}
