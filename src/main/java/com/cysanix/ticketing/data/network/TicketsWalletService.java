/*
 * Defines the RxJava-based Retrofit API for the ticket wallet: listing clients, managing links to
 * ticketing accounts, listing and activating tickets, and transferring them. Every call sends the
 * caller's token as the Authorization header, and each response is decoded inside a
 * BelralinResponseBody wrapper. Most calls return an Observable, while getAvailableLinks and
 * accountLink return a Single. Only accountLink keeps the raw Retrofit Response. Unlike the
 * coroutine services in this package, nothing is sent until the returned stream is subscribed.
 */
package com.cysanix.ticketing.data.network;

import com.cysanix.ticketing.data.model.BelralinResponseBody;
import com.cysanix.ticketing.data.model.PendingLink;
import com.cysanix.ticketing.data.model.TicketActivation;
import com.cysanix.ticketing.data.model.TicketTransferAcceptBody;
import com.cysanix.ticketing.data.model.TicketTransferCodeResponse;
import com.cysanix.ticketing.data.model.TicketWalletAccountLinkResponseBodyData;
import com.cysanix.ticketing.data.model.TicketWalletLinkedAccount;
import com.cysanix.ticketing.data.model.TicketWalletSingleTicketData;
import com.cysanix.ticketing.data.model.TicketsAccountAvailableLink;
import com.cysanix.ticketing.data.model.TicketsAccountLinkingBody;
import com.cysanix.ticketing.data.model.TicketsAccountSetAliasBody;
import com.cysanix.ticketing.data.model.TicketsClient;
import com.cysanix.ticketing.data.model.TicketsRedeemResponse;
import com.cysanix.ticketing.data.model.TicketsSSOTokenUrl;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface TicketsWalletService {

    /**
     * Uses the same relative path as ClientConfigService.getClientConfigs, but decodes the items
     * here as TicketsClient.
     */
    @GET("clients")
    Observable<BelralinResponseBody<List<TicketsClient>>> getClients(
            @Header("Authorization") String token);

    @GET("account/link/me")
    Observable<BelralinResponseBody<List<TicketWalletLinkedAccount>>> getAccountLink(
            @Header("Authorization") String token);

    @GET("account/link/pending")
    Observable<BelralinResponseBody<List<PendingLink>>> getPendingLinks(
            @Header("Authorization") String token);

    /**
     * Replaces the alias of the link with the given numeric id; the response data is left untyped
     * as Object.
     */
    @PUT("account/link/{id}")
    Observable<BelralinResponseBody<Object>> setAlias(
            @Header("Authorization") String token,
            @Path("id") int id,
            @Body TicketsAccountSetAliasBody alias);

    @DELETE("account/link/{id}")
    Observable<BelralinResponseBody<Object>> unlinkAccount(
            @Header("Authorization") String token,
            @Path("id") int id);

    /**
     * The email is sent as a query parameter; the Single emits exactly one result or one error.
     */
    @GET("account/link/available")
    Single<BelralinResponseBody<List<TicketsAccountAvailableLink>>> getAvailableLinks(
            @Header("Authorization") String token,
            @Query("email") String email);

    /**
     * Unlike setAlias and unlinkAccount, this call takes the link id as a String.
     */
    @GET("account/link/{accountLinkId}/sso-token")
    Observable<BelralinResponseBody<TicketsSSOTokenUrl>> getTicketsSSOToken(
            @Header("Authorization") String token,
            @Path("accountLinkId") String accountLinkId);

    /**
     * Wrapping the body in Response lets the caller read the HTTP status and headers. With
     * Retrofit's Rx adapter, a non-2xx status then arrives as a value rather than as an error.
     */
    @POST("account/link/me")
    Single<Response<BelralinResponseBody<TicketWalletAccountLinkResponseBodyData>>> accountLink(
            @Header("Authorization") String token,
            @Body TicketsAccountLinkingBody linking);

    /**
     * deviceId is sent as a query parameter, as in activateTicket.
     */
    @GET("tickets")
    Observable<BelralinResponseBody<List<TicketWalletSingleTicketData>>> tickets(
            @Header("Authorization") String token,
            @Query("deviceId") String deviceId);

    @GET("tickets/{id}/activations")
    Observable<BelralinResponseBody<List<TicketActivation>>> getActivations(
            @Header("Authorization") String token,
            @Path("id") String id);

    /**
     * POST on the same path that getActivations reads creates one activation for the given device.
     */
    @POST("tickets/{id}/activations")
    Observable<BelralinResponseBody<TicketActivation>> activateTicket(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Query("deviceId") String deviceId);

    /**
     * Redeeming is a PUT on the shared transfers path, with the transfer details in the body
     * rather than in the URL.
     */
    @PUT("transfers")
    Observable<BelralinResponseBody<TicketsRedeemResponse>> redeemTicket(
            @Header("Authorization") String token,
            @Body TicketTransferAcceptBody accept);

    /**
     * Creates a transfer for the ticket id, and the result is decoded as a transfer code response.
     */
    @POST("tickets/{id}/transfers")
    Observable<BelralinResponseBody<TicketTransferCodeResponse>> transferTicket(
            @Header("Authorization") String token,
            @Path("id") String id);
}
