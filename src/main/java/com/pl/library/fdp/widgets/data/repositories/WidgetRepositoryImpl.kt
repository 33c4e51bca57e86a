/*
 * Fetches one placement for a placement id and a hashed user id. The call runs on the provider's
 * IO dispatcher, and the result comes back on the caller's dispatcher.
 */
package com.pl.library.fdp.widgets.data.repositories

import android.support.v4.media.session.u
import com.pl.library.fdp.data.mappers.EntityMapper
import com.pl.library.fdp.services.concurrency.DispatcherProvider
import com.pl.library.fdp.widgets.data.entities.Placement
import com.pl.library.fdp.widgets.data.network.WidgetService
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto
import kotlinx.coroutines.withContext

/**
 * Fetches a placement from the widgets service on the IO dispatcher and maps it.
 */
internal class WidgetRepositoryImpl(
    private val widgetService: WidgetService,
    private val placementMapper: EntityMapper<PlacementDto, Placement>,
    private val dispatcherProvider: DispatcherProvider,
) : WidgetRepository {

    override suspend fun getPlacement(placementId: String, userIdHash: String): Placement =
        withContext(dispatcherProvider.io()) {
            // The result is cast, so a fetch that returns null or any other type throws instead of
            // returning.
            PlacementFetchCoroutine(u(widgetService, placementMapper, null), placementId, userIdHash).fetch() as Placement
        }
}
