/*
 * Keeps a MapApi and coroutine dispatchers together for map data access. It defines no operations
 * of its own.
 */
package com.cysanix.bridge.maps.core.data;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MapRepository {
    public final MapApi service;
    public final CoroutineDispatchers dispatchers;

    public MapRepository(MapApi mapApi, CoroutineDispatchers coroutineDispatchers) {
        Preconditions.checkNotNullParameter(mapApi, "service");
        this.service = mapApi;
        this.dispatchers = coroutineDispatchers;
    }
}
