package com.cysanix.ticketing.core.data

import com.cysanix.ticketing.core.data.api.models.ApiTicketRedeemBody

/**
 * Redeems all listed tickets together for one composite order on behalf of the controller.
 */
suspend fun TicketingRepository.redeemTicketsCall(
    controller: String, ticketIds: List<String>, compositeOrderId: String
) {
    service.redeemTicket(compositeOrderId, ApiTicketRedeemBody(controller, ticketIds))
}
