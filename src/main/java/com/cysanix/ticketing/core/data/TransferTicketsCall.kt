package com.cysanix.ticketing.core.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.cysanix.ticketing.core.data.api.models.ApiTicketTransferBody

/**
 * Sends the given ticket ids under one transfer code and returns the response data.
 */
suspend fun TicketingRepository.transferTicketsCall(
    tickets: List<String>, transferCode: String
) = run {
    service.createTicketTransfer(transferCode, ApiTicketTransferBody(tickets)).data
}

/**
 * transferTicketsCall as a block for withContext; completion is the continuation slot of the
 * compiled block, and the call always starts afresh.
 */
internal class TransferTicketsCall(
    private val tickets: List<String>,
    private val repository: TicketingRepository,
    private val transferCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = repository.transferTicketsCall(tickets, transferCode)
}
