/*
 * Requests a map's coordinate points from the service, returning the response's data payload.
 */
package com.cysanix.bridge.maps.core.data

import com.cysanix.bridge.maps.core.data.model.ApiMapPoint

internal suspend fun MapRepository.fetchMapCoordinatesCall(mapId: String): List<ApiMapPoint> {
    return service.getMapCoordinates(mapId).data
}
