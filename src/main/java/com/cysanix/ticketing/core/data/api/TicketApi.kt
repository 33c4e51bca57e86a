/*
 * Declares the Retrofit endpoints for ticket lookup, redemption, transfers, account linking and
 * client configuration. Every method suspends and sends the caller's token in the Authorization
 * header. Most return the parsed NetworkResponse envelope directly.
 */
package com.cysanix.ticketing.core.data.api

import com.cysanix.network2.core.models.NetworkResponse
import com.cysanix.ticketing.core.data.api.models.ApiAvailableAccountLink
import com.cysanix.ticketing.core.data.api.models.ApiLinkedAccount
import com.cysanix.ticketing.core.data.api.models.ApiTicket
import com.cysanix.ticketing.core.data.api.models.ApiTicketAccountLinkBody
import com.cysanix.ticketing.core.data.api.models.ApiTicketRedeemBody
import com.cysanix.ticketing.core.data.api.models.ApiTicketTransferBody
import com.cysanix.ticketing.core.data.api.models.ApiTicketingClientConfig
import com.cysanix.ticketing.core.data.api.models.ApiTransferTicket
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TicketApi {
    @GET("v2/tickets")
    suspend fun getTickets(
        @Header("Authorization") authToken: String,
        @Query("deviceId") deviceId: String
    ): NetworkResponse<List<ApiTicket>>

    /**
     * ticketId fills the path segment, while deviceId goes in the query string, as in getTickets.
     */
    @GET("v2/tickets/{ticketId}")
    suspend fun getTicket(
        @Header("Authorization") authToken: String,
        @Path("ticketId") ticketId: String,
        @Query("deviceId") deviceId: String
    ): NetworkResponse<ApiTicket>

    /**
     * No return type is declared, so callers get nothing back from a successful post.
     */
    @POST("v2/transfers")
    suspend fun redeemTicket(
        @Header("Authorization") authToken: String,
        @Body body: ApiTicketRedeemBody
    )

    /**
     * The Retrofit Response wrapper lets callers read the HTTP status and headers as well as the
     * parsed envelope.
     */
    @GET("v2/transfers/code/{code}")
    suspend fun loadTicketsFromTransferCode(
        @Header("Authorization") authToken: String,
        @Path("code") code: String
    ): Response<NetworkResponse<List<ApiTransferTicket>>>

    /**
     * Posts to v2/tickets/transfers, unlike redeemTicket, which posts to v2/transfers; the
     * envelope carries a single String.
     */
    @POST("v2/tickets/transfers")
    suspend fun createTicketTransfer(
        @Header("Authorization") authToken: String,
        @Body body: ApiTicketTransferBody
    ): NetworkResponse<String>

    /**
     * The email is sent as a query parameter, and each result reports through linked whether that
     * account is already linked.
     */
    @GET("v1/account/link/available")
    suspend fun loadAvailableAccountLinks(
        @Header("Authorization") authToken: String,
        @Query("email") email: String
    ): NetworkResponse<List<ApiAvailableAccountLink>>

    @GET("v1/account/link/me")
    suspend fun loadLinkedAccounts(
        @Header("Authorization") authToken: String
    ): NetworkResponse<List<ApiLinkedAccount>>

    /**
     * Shares its path with loadLinkedAccounts; only the HTTP method differs, and nothing is
     * returned.
     */
    @POST("v1/account/link/me")
    suspend fun linkAccount(
        @Header("Authorization") authToken: String,
        @Body body: ApiTicketAccountLinkBody
    )

    /**
     * Reads configuration for the client named in the path, on the v1 API.
     */
    @GET("v1/clients/{clientId}")
    suspend fun getClientConfig(
        @Header("Authorization") authToken: String,
        @Path("clientId") clientId: String
    ): NetworkResponse<ApiTicketingClientConfig>
}
