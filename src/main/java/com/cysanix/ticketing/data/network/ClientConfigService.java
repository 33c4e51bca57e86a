package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.ApiClientConfig;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import d1.g0.f_2;
import d1.g0.i;

import java.util.List;

import y0.o.d;

/**
 * Every call sends the caller's token in the Authorization header and suspends on the given
 * continuation.
 */
public interface ClientConfigService {

    @f_2("clients")
    Object getClientConfigs(@i("Authorization") String token,
            d<? super BelralinResponseBody<List<ApiClientConfig>>> continuation);
}
