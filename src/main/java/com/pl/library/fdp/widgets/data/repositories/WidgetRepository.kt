/*
 * Declares the suspending contract for loading a placement by placement id and hashed user id.
 */
package com.pl.library.fdp.widgets.data.repositories

import com.pl.library.fdp.widgets.data.entities.Placement

internal interface WidgetRepository {
    suspend fun getPlacement(placementId: String, userIdHash: String): Placement
}
