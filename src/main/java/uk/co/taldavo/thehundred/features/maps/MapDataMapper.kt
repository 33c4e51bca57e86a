package uk.co.taldavo.thehundred.features.maps

import com.google.android.gms.maps.model.LatLng
import com.cysanix.bridge.maps.core.data.MapWithPointsModel

internal class MapDataMapper(
    private val mapper: MapDispatchers,
    private val source: MapWithPointsModel
) {
    fun map(): MapWithPointsItem {
        // A null overlay maps to a null overlay item, so the map shows without a ground image.
        val map = source.map
        return MapWithPointsItem(
            map = MapItem(
                id = map.id,
                name = map.name,
                overlay = map.overlay?.let { overlay ->
                    MapOverlayItem(
                        imageUrl = overlay.imageUrl,
                        width = overlay.width,
                        rotationInDegrees = overlay.rotation,
                        startPosition = LatLng(overlay.latitude, overlay.longitude),
                        zIndex = overlay.zoom
                    )
                }
            ),
            points = source.points.map { point ->
                MapPointItem(
                    id = point.id,
                    name = point.name,
                    position = LatLng(point.latitude, point.longitude),
                    type = MapPointTypeItem(
                        id = point.type.id,
                        name = point.type.text,
                        imageUrl = point.type.imageUrl,
                        order = point.type.order
                    ),
                    content = point.content?.let { content ->
                        MapPointContentItem(
                            id = content.id,
                            name = content.title
                        )
                    }
                )
            }
        )
    }
}
