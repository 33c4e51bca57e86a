/*
 * Declares Retrofit GET endpoints for live blogs under a client's path. One loads a single live
 * blog by id, and the other lists live blogs with optional filters.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiLiveBlog
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BridgeLiveBlogService {

    @GET("v1/clients/{clientId}/live-blogs/{liveBlogId}")
    suspend fun getLiveBlog(
        @Path("clientId") clientId: String,
        @Path("liveBlogId") liveBlogId: String
    ): NetworkResponse<BridgeApiLiveBlog>

    /**
     * Null filters are left out of the query. Unlike in the campaign and CMS services, linkedIds
     * here is URL-encoded by Retrofit.
     */
    @GET("v1/clients/{clientId}/live-blogs")
    suspend fun getLiveBlogs(
        @Path("clientId") clientId: String,
        @Query("sort") sort: String?,
        @Query("title") title: String?,
        @Query("query") query: String?,
        @Query("tags") tags: String?,
        @Query("linkedIds") linkedIds: String?,
        @Query("size") size: Int?,
        @Query("page") page: Int?
    ): NetworkResponse<List<BridgeApiLiveBlog>>

}
