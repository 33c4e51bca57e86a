package com.cysanix.media.core.data;

import com.cysanix.media.core.data.model.BridgeMediaApi;
import com.cysanix.media.core.data.model.BridgeNetworkResponse;

import d1.g0.f_2;
import d1.g0.t;

import io.reactivex.Single;

import java.util.List;

/**
 * Both calls hit the same path and differ only in the query parameters sent.
 */
public interface BridgeMediaService {

    @f_2("v1/media")
    Single<BridgeNetworkResponse<List<BridgeMediaApi>>> getClientMedia(@t("clientId") String clientId,
        @t("size") int size);

    /**
     * The dotted query names filter media to items linked to one id in one source system.
     */
    @f_2("v1/media")
    Single<BridgeNetworkResponse<List<BridgeMediaApi>>> getLinkedMedia(@t("clientId") String clientId,
                                                                       @t("linkedId.sourceSystem") String sourceSystem,
                                                                       @t("linkedId.sourceSystemId") String sourceSystemId);
}
