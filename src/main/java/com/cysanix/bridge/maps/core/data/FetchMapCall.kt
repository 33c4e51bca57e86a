/*
 * Requests one map by id from the service and returns its data payload.
 */
package com.cysanix.bridge.maps.core.data

import com.cysanix.bridge.maps.core.data.model.ApiMap

internal suspend fun MapRepository.fetchMapCall(mapId: String): ApiMap {
    return service.getMap(mapId).data
}
