/*
 * Reads the waiver questions, reads a ticket's waiver and writes it back, all as Kotlin suspend
 * Retrofit calls with the token as the Authorization header.
 */
package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.core.data.api.models.ApiWaiver;
import com.cysanix.ticketing.core.data.api.models.ApiWaiverQuestion;
import com.cysanix.ticketing.data.model.BelralinResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WaiverService {
    @GET("waiver-questions")
    Object getQuestions(@Header("Authorization") String token,
            Continuation<? super BelralinResponseBody<List<ApiWaiverQuestion>>> continuation);

    /**
     * GET and PUT share the tickets/{id}/waivers path, so the ApiWaiver read here is the same type
     * that is sent to updateWaiver.
     */
    @GET("tickets/{id}/waivers")
    Object getWaiver(@Header("Authorization") String token, @Path("id") String ticketId,
            Continuation<? super BelralinResponseBody<ApiWaiver>> continuation);

    /**
     * The Unit result means no response body is decoded; only success or a thrown failure reaches
     * the caller.
     */
    @PUT("tickets/{id}/waivers")
    Object updateWaiver(@Header("Authorization") String token, @Path("id") String ticketId, @Body ApiWaiver waiver,
            Continuation<? super Unit> continuation);
}
