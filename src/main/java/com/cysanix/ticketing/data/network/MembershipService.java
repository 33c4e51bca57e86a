/*
 * Declares the Retrofit call that lists memberships, sending the caller's token as the
 * Authorization header.
 */
package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.ApiMembership;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MembershipService {
    /**
     * The Object return holds either the decoded body or the coroutine suspension marker, as with
     * any Java-declared suspend function.
     */
    @GET("memberships")
    Object getMemberships(@Header("Authorization") String token,
            Continuation<? super BelralinResponseBody<List<ApiMembership>>> continuation);
}
