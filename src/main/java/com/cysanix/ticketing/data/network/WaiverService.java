package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.ApiWaiver;
import com.cysanix.ticketing.data.model.ApiWaiverQuestion;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;

import y0.l;
import y0.o.d;

/**
 * Each call takes the caller's token as the Authorization header and finishes through the
 * continuation.
 */
public interface WaiverService {
    @GET("waiver-questions")
    Object getQuestions(@Header("Authorization") String token,
            d<? super BelralinResponseBody<List<ApiWaiverQuestion>>> continuation);

    @GET("tickets/{id}/waivers")
    Object getWaiver(@Header("Authorization") String token, @Path("id") String ticketId,
            d<? super BelralinResponseBody<ApiWaiver>> continuation);

    /**
     * The whole waiver is written back by PUT, and the result carries no body.
     */
    @PUT("tickets/{id}/waivers")
    Object updateWaiver(@Header("Authorization") String token, @Path("id") String ticketId, @Body ApiWaiver waiver,
            d<? super l> continuation);
}
