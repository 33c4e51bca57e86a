/*
 * Declares the Retrofit calls for team preferences. getPreferences fetches the list wrapped in a
 * NetworkResponse, and saveUser sends a PUT whose Authorization header and clientId query are
 * supplied on each call.
 */
package uk.co.taldavo.thehundred.data.preferences

import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface PreferencesApi {
    @GET("v1/preferences")
    suspend fun getPreferences(): NetworkResponse<ApiPreferencesResponse>

    @Headers("Content-Type: application/json")
    @PUT("v2/users")
    suspend fun saveUser(
        @Header("Authorization") oktaToken: String,
        @Query("clientId") clientId: String,
        @Body body: ApiTeamPreferencesPayload
    )

}
