/*
 * Declares the ticketing data contract: flows that observe tickets and client configuration, and
 * suspend calls that each take an auth token to sync tickets and config, link external accounts,
 * and create, inspect and redeem transfer codes. Kotlin evaluates default arguments at each call,
 * so the deviceId and clientId defaults read Ticketing at that moment.
 */
package com.cysanix.ticketing.core.domain

import com.cysanix.ticketing.core.domain.models.AvailableAccountLink
import com.cysanix.ticketing.core.domain.models.LinkedAccount
import com.cysanix.ticketing.core.domain.models.Ticket
import com.cysanix.ticketing.core.domain.models.TicketingClientConfig
import com.cysanix.ticketing.core.domain.models.TransferTicket
import kotlinx.coroutines.flow.Flow
import com.cysanix.ticketing.Ticketing

interface TicketsDataSource {
    fun getAllTicketsFlow(): Flow<List<Ticket>>

    /**
     * This matches TicketEvent, where an event is identified by the pair of source system and that
     * system's event id.
     */
    fun getTicketsByEventIdFlow(sourceSystem: String, eventId: String): Flow<List<Ticket>>

    /**
     * The element type is nullable, so collectors must handle emissions that carry no ticket.
     */
    fun getTicketFlow(ticketId: String): Flow<Ticket?>

    /**
     * The default deviceId is the one Ticketing was initialised with, so callers may omit it.
     */
    suspend fun syncTicket(
        token: String,
        ticketId: String,
        deviceId: String = Ticketing.deviceId
    )

    suspend fun syncAllTickets(
        token: String,
        deviceId: String = Ticketing.deviceId
    )

    fun getClientConfigFlow(): Flow<TicketingClientConfig?>

    /**
     * The default clientId is the one Ticketing was initialised with, so callers may omit it.
     */
    suspend fun syncClientConfig(
        token: String,
        clientId: String = Ticketing.clientId
    )

    /**
     * Linking takes either an email or a source-system user id, the two optional identifiers an
     * AvailableAccountLink carries.
     */
    suspend fun linkAccountByEmail(
        token: String,
        sourceSystemId: String,
        email: String
    )

    suspend fun linkAccountById(
        token: String,
        sourceSystemId: String,
        sourceSystemUserId: String
    )

    suspend fun loadAvailableAccountLinks(
        token: String,
        email: String
    ): List<AvailableAccountLink>

    suspend fun loadLinkedAccounts(
        token: String
    ): List<LinkedAccount>

    /**
     * GenerateTicketTransferCodeUseCase calls this and then refreshes the same ticket ids before
     * it returns the code.
     */
    suspend fun generateTransferCode(
        token: String,
        ticketIds: List<String>
    ): String

    suspend fun loadTicketsFromTransferCode(
        token: String,
        code: String
    ): List<TransferTicket>

    suspend fun redeemTransfer(
        token: String,
        transferCode: String,
        ticketRedeemCodes: List<String>
    )
}
