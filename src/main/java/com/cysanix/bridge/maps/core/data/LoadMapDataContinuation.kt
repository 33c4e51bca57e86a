/*
 * Loads a map's metadata and coordinates concurrently into one MapWithPointsModel.
 */
package com.cysanix.bridge.maps.core.data

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun MapRepository.loadMapData(mapId: String): MapWithPointsModel {
    // If either request fails, coroutineScope cancels the other and rethrows.
    return coroutineScope {
        val metadata = async { fetchMap(mapId) }
        val coordinates = async { fetchCoordinates(mapId) }

        MapWithPointsModel(metadata.await(), coordinates.await())
    }
}
