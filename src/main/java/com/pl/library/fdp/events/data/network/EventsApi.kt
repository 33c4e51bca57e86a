/*
 * Declares Retrofit suspend POST calls that send either an event digest or a consent record as the
 * request body.
 */
package com.pl.library.fdp.events.data.network

import com.pl.library.fdp.events.data.network.dtos.ConsentDto
import com.pl.library.fdp.events.data.network.dtos.EventDigestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventsApi {

    /**
     * Returns Response<Unit>, so callers get only the status and headers, not a parsed body.
     */
    @POST("/events")
    suspend fun postEventDigest(
        @Body eventDigest: EventDigestDto
    ): Response<Unit>

    @POST("/consents")
    suspend fun postConsent(
        @Body consent: ConsentDto
    ): Response<Unit>
}
