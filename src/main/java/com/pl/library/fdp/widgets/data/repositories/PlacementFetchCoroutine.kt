/*
 * Fetches one placement through the service kept in an untyped dependency holder, then passes the
 * returned DTO through the holder's mapper.
 */
package com.pl.library.fdp.widgets.data.repositories

import android.support.v4.media.session.u
import com.pl.library.fdp.data.mappers.EntityMapper
import com.pl.library.fdp.widgets.data.network.WidgetService
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto

internal class PlacementFetchCoroutine(
    private val dependencies: u,
    private val placementId: String,
    private val userIdHash: String,
) {
    suspend fun fetch(): Any? {
        // The holder keeps the service and the mapper in untyped fields.
        val dto = (this.dependencies.c_2 as WidgetService).getPlacement(placementId, userIdHash)
        // The mapper's output type is a star projection, so the result is only known as Any?.
        return (this.dependencies.d_2 as EntityMapper<PlacementDto, *>).invoke(dto)
    }
}
