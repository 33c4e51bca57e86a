/*
 * Fetches NFC pass data for Android, either for one ticket or for one membership, as Kotlin
 * suspend Retrofit calls that carry the caller's token.
 */
package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.ApiNFCPass;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface NFCService {
    /**
     * The platform=ANDROID query is fixed inside the path string, and ticketId is substituted into
     * the URL.
     */
    @GET("tickets/{ticketId}/passes?platform=ANDROID")
    Object getTicketNFCPassUrl(@Header("Authorization") String token, @Path("ticketId") String ticketId,
            Continuation<? super BelralinResponseBody<ApiNFCPass>> continuation);

    /**
     * Decodes into the same ApiNFCPass type as the ticket variant, so callers can treat both kinds
     * of pass alike.
     */
    @GET("memberships/{membershipId}/passes?platform=ANDROID")
    Object getMembershipNFCPassUrl(@Header("Authorization") String token, @Path("membershipId") String membershipId,
            Continuation<? super BelralinResponseBody<ApiNFCPass>> continuation);
}
