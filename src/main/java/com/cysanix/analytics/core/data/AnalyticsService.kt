/*
 * Retrofit endpoint that posts a batch of events for one client.
 */
package com.cysanix.analytics.core.data

import com.cysanix.analytics.core.data.models.ApiEvents
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AnalyticsService {

    /**
     * The leading slash resolves the path against the host root and drops any path in the base
     * URL.
     */
    @POST("/v1/{clientId}/events")
    suspend fun sendEvent(
        @Header("Authorization") authToken: String?,
        @Path("clientId") clientId: String,
        @Body payload: ApiEvents
    )
}
