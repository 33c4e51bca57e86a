package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.ApiNFCPass;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import d1.g0.f_2;
import d1.g0.i;
import d1.g0.s;

import y0.o.d;

public interface NFCService {
    /**
     * The platform query is fixed, so these calls only ever ask for Android passes.
     */
    @f_2("tickets/{ticketId}/passes?platform=ANDROID")
    Object getTicketNFCPassUrl(@i("Authorization") String token, @s("ticketId") String ticketId,
            d<? super BelralinResponseBody<ApiNFCPass>> continuation);

    /**
     * Same as the ticket pass call, keyed by membership id instead of ticket id.
     */
    @f_2("memberships/{membershipId}/passes?platform=ANDROID")
    Object getMembershipNFCPassUrl(@i("Authorization") String token, @s("membershipId") String membershipId,
            d<? super BelralinResponseBody<ApiNFCPass>> continuation);
}
