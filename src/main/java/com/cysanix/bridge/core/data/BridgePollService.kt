/*
 * Declares Retrofit endpoints for polls: listing them with filters, loading one by id, and posting
 * an answer. The paths begin with a slash, so Retrofit resolves them against the host root of the
 * base URL and ignores any path the base URL has.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.data.models.BridgeApiPollAnswer
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BridgePollService {
    /**
     * linkedIds is sent without URL encoding. page and size default to null, which omits them.
     */
    @GET("/v2/polls")
    suspend fun getPolls(
        @Header("Authorization") token: String?,
        @Query("clientId") clientId: String,
        @Query("tags") tags: String?,
        @Query("linkedIds", encoded = true) linkedIds: String?,
        @Query("type") type: BridgePollType?,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null
    ): NetworkResponse<List<BridgeApiPoll>>

    @GET("/v2/polls/{pollId}")
    suspend fun getPoll(
        @Header("Authorization") token: String?,
        @Path("pollId") pollId: String
    ): NetworkResponse<BridgeApiPoll>

    /**
     * Voting needs a non-null token and returns a raw Retrofit Response, so the caller must check
     * its status itself.
     */
    @POST("/v1/polls/{pollId}/answer")
    suspend fun voteOnPoll(
        @Header("Authorization") authToken: String,
        @Path("pollId") pollId: String,
        @Body answerBody: BridgeApiPollAnswer
    ): Response<Unit>
}
