/*
 * Declares Retrofit GET endpoints for campaign content under a client id in the path. One loads a
 * single campaign by id and the other lists campaigns with optional filters. Each result comes
 * wrapped in NetworkResponse.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCampaign
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BridgeCampaignService {
    /**
     * A null language or authToken leaves that header off the request.
     */
    @GET("v1/{clientId}/campaigns/content/{campaignId}")
    suspend fun executeCampaign(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authToken: String?,
        @Path("clientId") clientId: String,
        @Path("campaignId") campaignId: String
    ): NetworkResponse<BridgeApiCampaign>

    /**
     * Retrofit leaves out any query parameter whose argument is null. linkedIds is sent as given,
     * without URL encoding, so the caller must pass an already encoded value.
     */
    @GET("v1/{clientId}/campaigns/content")
    suspend fun executeCampaigns(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authToken: String?,
        @Path("clientId") clientId: String,
        @Query("tags") tags: String?,
        @Query("categories") categoryIds: String?,
        @Query("linkedIds", encoded = true) linkedIds: String?,
        @Query("linkedIdsOperator") linkedIdsOperator: BridgeLinkedIdsOperator?,
        @Query("sort") sortBy: String?
    ): NetworkResponse<List<BridgeApiCampaign>>
}
