/*
 * Declares the Retrofit endpoints for a device's tag data, each scoped by a client id in the path:
 * reading a device's tags, registering a new device and updating an existing one.
 */
package com.cysanix.notification.tags.core.data

import com.cysanix.notification.tags.core.data.models.ApiTag
import com.cysanix.notification.tags.core.data.models.ApiTagsResponse
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceTagsApi {
    /**
     * The body type is returned directly, so a failed HTTP call surfaces as a thrown exception
     * rather than as a value.
     */
    @GET("v1/{clientId}/user-devices/{deviceId}/tags")
    suspend fun getDeviceTags(
        @Path("clientId") clientId: String,
        @Path("deviceId") deviceId: String
    ): ApiTagsResponse<List<ApiTag>>

    /**
     * The raw Response is returned so that callers check its status themselves.
     */
    @POST("v1/{clientId}/user-devices")
    suspend fun registerDevice(
        @Path("clientId") clientId: String,
        @Body request: ApiUpsertDeviceRequest
    ): Response<Unit>

    @PATCH("v1/{clientId}/user-devices/{deviceId}")
    suspend fun updateDevice(
        @Path("clientId") clientId: String,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") authToken: String?,
        @Body request: ApiUpsertDeviceRequest
    )
}
