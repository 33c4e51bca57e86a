/*
 * Retrofit endpoints that return Single responses. Both read v1/media: one lists a client's media
 * with a default page size of 2000, and the other filters by linked source system and id.
 */
package com.cysanix.media.core.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface BridgeMediaService {
  @GET("v1/media")
  fun getClientMedia(
    @Query("clientId") clientId: String,
    @Query("size") size: Int = 2000
  ): Single<BridgeNetworkResponse<List<ApiBridgeMediaItem>>>

  @GET("v1/media")
  fun getLinkedMedia(
    @Query("clientId") clientId: String,
    @Query("linkedId.sourceSystem") sourceSystem: String,
    @Query("linkedId.sourceSystemId") sourceSystemId: String
  ): Single<BridgeNetworkResponse<List<ApiBridgeMediaItem>>>
}
