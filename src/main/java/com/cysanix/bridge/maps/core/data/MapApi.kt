/*
 * Retrofit endpoints returning a map and its coordinate list, each wrapped in NetworkResponse.
 */
package com.cysanix.bridge.maps.core.data

import com.cysanix.bridge.maps.core.data.model.ApiMap
import com.cysanix.bridge.maps.core.data.model.ApiMapPoint
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

/** Retrofit map service */
internal interface MapApi {
    /**
     * Retrofit URL-encodes the id into the path segment by default.
     */
    @GET("maps/{id}")
    suspend fun getMap(@Path("id") id: String): NetworkResponse<ApiMap>

    @GET("maps/{id}/coordinates")
    suspend fun getMapCoordinates(@Path("id") id: String): NetworkResponse<List<ApiMapPoint>>
}
