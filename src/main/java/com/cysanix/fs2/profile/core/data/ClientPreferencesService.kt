/*
 * Retrofit interface for the client preference endpoints: a v1 GET reads one preference by key,
 * and a v2 POST writes a batch.
 */
package com.cysanix.fs2.profile.core.data

import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientPreferencesService {
    /**
     * The preference key goes into the URL path, and the repository supplies the already formatted
     * Authorization header value.
     */
    @GET("/v1/clientpreferences/{preference}")
    suspend fun getClientPreference(
        @Header("Authorization") token: String,
        @Path("preference") preference: String,
        @Query("clientId") clientId: String
    ): NetworkResponse<ClientPreferencesApiResponse>

    @POST("/v2/clientpreferences")
    suspend fun postClientPreferences(
        @Header("Authorization") token: String,
        @Query("clientId") clientId: String,
        @Body body: ClientPreferencesApiUpdateBody
    ): Response<Unit>
}
