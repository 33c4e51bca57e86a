/*
 * Retrofit endpoints for media lists. Both answer from v1/media with a BridgeNetworkResponse
 * around a list of BridgeMediaApi, and neither sends an Authorization header.
 */
package com.cysanix.media.core.data;

import com.cysanix.media.core.data.model.BridgeMediaApi;
import com.cysanix.media.core.data.model.BridgeNetworkResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

import java.util.List;

public interface BridgeMediaService {

    @GET("v1/media")
    Single<BridgeNetworkResponse<List<BridgeMediaApi>>> getClientMedia(@Query("clientId") String clientId,
        @Query("size") int size);

    /**
     * Filters by a linked id whose two parts go in the dotted query names; no size is sent.
     */
    @GET("v1/media")
    Single<BridgeNetworkResponse<List<BridgeMediaApi>>> getLinkedMedia(@Query("clientId") String clientId,
                                                                       @Query("linkedId.sourceSystem") String sourceSystem,
                                                                       @Query("linkedId.sourceSystemId") String sourceSystemId);
}
