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

import d1.g0.a;
import d1.g0.b_2;
import d1.g0.f_2;
import d1.g0.i;
import d1.g0.o;
import d1.g0.p;
import d1.g0.s;
import d1.g0.t;
import d1.y;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Every call takes the caller's token as the Authorization header; most return an Observable, and
 * the available-link and linking calls return a Single.
 */
public interface TicketsWalletService {

    @f_2("clients")
    Observable<BelralinResponseBody<List<TicketsClient>>> getClients(
            @i("Authorization") String token);

    @f_2("account/link/me")
    Observable<BelralinResponseBody<List<TicketWalletLinkedAccount>>> getAccountLink(
            @i("Authorization") String token);

    @f_2("account/link/pending")
    Observable<BelralinResponseBody<List<PendingLink>>> getPendingLinks(
            @i("Authorization") String token);

    /**
     * The id here is an int, while ticket ids below are strings.
     */
    @p("account/link/{id}")
    Observable<BelralinResponseBody<Object>> setAlias(
            @i("Authorization") String token,
            @s("id") int id,
            @a TicketsAccountSetAliasBody alias);

    /**
     * Removes the link with this id.
     */
    @b_2("account/link/{id}")
    Observable<BelralinResponseBody<Object>> unlinkAccount(
            @i("Authorization") String token,
            @s("id") int id);

    /**
     * The email is sent as a query parameter, not in a body.
     */
    @f_2("account/link/available")
    Single<BelralinResponseBody<List<TicketsAccountAvailableLink>>> getAvailableLinks(
            @i("Authorization") String token,
            @t("email") String email);

    @f_2("account/link/{accountLinkId}/sso-token")
    Observable<BelralinResponseBody<TicketsSSOTokenUrl>> getTicketsSSOToken(
            @i("Authorization") String token,
            @s("accountLinkId") String accountLinkId);

    /**
     * The response is wrapped in y so the caller can read status and headers as well as the body.
     */
    @o("account/link/me")
    Single<y<BelralinResponseBody<TicketWalletAccountLinkResponseBodyData>>> accountLink(
            @i("Authorization") String token,
            @a TicketsAccountLinkingBody linking);

    /**
     * The device id goes with the ticket list request as a query parameter.
     */
    @f_2("tickets")
    Observable<BelralinResponseBody<List<TicketWalletSingleTicketData>>> tickets(
            @i("Authorization") String token,
            @t("deviceId") String deviceId);

    @f_2("tickets/{id}/activations")
    Observable<BelralinResponseBody<List<TicketActivation>>> getActivations(
            @i("Authorization") String token,
            @s("id") String id);

    /**
     * Activation goes to the same path as getActivations, but by POST with a device id.
     */
    @o("tickets/{id}/activations")
    Observable<BelralinResponseBody<TicketActivation>> activateTicket(
            @i("Authorization") String token,
            @s("id") String id,
            @t("deviceId") String deviceId);

    /**
     * Redeeming sends the accept body to the shared transfers path, not to a path for one ticket.
     */
    @p("transfers")
    Observable<BelralinResponseBody<TicketsRedeemResponse>> redeemTicket(
            @i("Authorization") String token,
            @a TicketTransferAcceptBody accept);

    /**
     * Starting a transfer sends no body; the response holds the transfer code.
     */
    @o("tickets/{id}/transfers")
    Observable<BelralinResponseBody<TicketTransferCodeResponse>> transferTicket(
            @i("Authorization") String token,
            @s("id") String id);
}
