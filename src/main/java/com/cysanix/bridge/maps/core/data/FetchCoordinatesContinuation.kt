/*
 * Fetches a map's coordinate list on the repository's IO dispatcher by delegating to
 * fetchMapCoordinatesCall.
 */
package com.cysanix.bridge.maps.core.data

import com.cysanix.bridge.maps.core.data.model.ApiMapPoint
import kotlinx.coroutines.withContext

internal suspend fun MapRepository.fetchCoordinates(mapId: String): List<ApiMapPoint> {
    return withContext(dispatchers.ioDispatcher) { fetchMapCoordinatesCall(mapId) }
}
