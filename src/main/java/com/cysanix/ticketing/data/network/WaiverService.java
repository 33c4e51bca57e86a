package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.ApiWaiver;
import com.cysanix.ticketing.data.model.ApiWaiverQuestion;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import d1.g0.a;
import d1.g0.f_2;
import d1.g0.i;
import d1.g0.p;
import d1.g0.s;

import java.util.List;

import y0.l;
import y0.o.d;

/**
 * Each call takes the caller's token as the Authorization header and finishes through the
 * continuation.
 */
public interface WaiverService {
    @f_2("waiver-questions")
    Object getQuestions(@i("Authorization") String token,
            d<? super BelralinResponseBody<List<ApiWaiverQuestion>>> continuation);

    @f_2("tickets/{id}/waivers")
    Object getWaiver(@i("Authorization") String token, @s("id") String ticketId,
            d<? super BelralinResponseBody<ApiWaiver>> continuation);

    /**
     * The whole waiver is written back by PUT, and the result carries no body.
     */
    @p("tickets/{id}/waivers")
    Object updateWaiver(@i("Authorization") String token, @s("id") String ticketId, @a ApiWaiver waiver,
            d<? super l> continuation);
}
