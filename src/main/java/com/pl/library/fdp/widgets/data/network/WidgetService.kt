/*
 * Declares a Retrofit suspend call that fetches the placement for a given placement id and user
 * identifier.
 */
package com.pl.library.fdp.widgets.data.network

import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto
import retrofit2.http.GET
import retrofit2.http.Query

interface WidgetService {
    /**
     * The leading slash resolves against the base URL's host root and drops any path in the base
     * URL.
     */
    @GET("/widgets")
    suspend fun getPlacement(
        @Query("placementId") placementId: String,
        @Query("userIdentifier") userIdentifier: String
    ): PlacementDto
}
