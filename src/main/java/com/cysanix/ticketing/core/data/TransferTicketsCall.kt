package com.cysanix.ticketing.core.data

import com.cysanix.ticketing.core.data.api.models.ApiTicketTransferBody

/**
 * Sends the given ticket ids under one transfer code and returns the response data.
 */
suspend fun TicketingRepository.transferTicketsCall(
    tickets: List<String>, transferCode: String
) = run {
    service.createTicketTransfer(transferCode, ApiTicketTransferBody(tickets)).data
}
