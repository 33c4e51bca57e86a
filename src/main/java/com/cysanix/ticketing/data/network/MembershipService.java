package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.ApiMembership;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import d1.g0.f_2;
import d1.g0.i;

import java.util.List;

import y0.o.d;

/**
 * The Authorization header carries the caller's token; the result arrives through the
 * continuation.
 */
public interface MembershipService {
    @f_2("memberships")
    Object getMemberships(@i("Authorization") String token,
            d<? super BelralinResponseBody<List<ApiMembership>>> continuation);
}
