/*
 * Declares the Retrofit GET on the clients path that returns the list of client configurations,
 * sending the caller's token as the Authorization header.
 */
package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.ApiClientConfig;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ClientConfigService {

    /**
     * The trailing Continuation makes Retrofit run this as a Kotlin suspend call, so callers await
     * the result rather than subscribing.
     */
    @GET("clients")
    Object getClientConfigs(@Header("Authorization") String token,
            Continuation<? super BelralinResponseBody<List<ApiClientConfig>>> continuation);
}
