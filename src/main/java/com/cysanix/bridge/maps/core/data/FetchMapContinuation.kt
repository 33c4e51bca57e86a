/*
 * Runs fetchMapCall on the repository's IO dispatcher so callers need not switch context
 * themselves.
 */
package com.cysanix.bridge.maps.core.data

import com.cysanix.bridge.maps.core.data.model.ApiMap
import kotlinx.coroutines.withContext

internal suspend fun MapRepository.fetchMap(mapId: String): ApiMap {
    return withContext(dispatchers.ioDispatcher) { fetchMapCall(mapId) }
}
