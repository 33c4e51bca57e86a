/*
 * Turns the event and transfer tickets fetched for a transfer code into display items. The event
 * info comes from the event's first ticket, and the ticket share items are listed in a stable seat
 * order, each marked as not yet transferred.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.models.TransferTicket
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem

internal suspend fun RedeemTicketsViewModel.fetchTicketEventForTransfer(transferCode: String): Pair<TicketEventInfoItem, List<TicketShareInfoItem>> {
    val (event, transferTickets) = getTicketEventFromCode(transferCode)

    // first() throws NoSuchElementException when the event has no tickets, so an empty event fails
    // instead of producing blank info.
    val ticketEventInfo: TicketEventInfoItem = event.tickets.first().let {
        TicketEventInfoItem(
            it.venueName,
            it.eventName,
            it.startDateTime
        )
    }

    // Sorts by price class, then gate, area, block, row and seat number; each later key only
    // breaks ties left by the earlier ones.
    val tickets = transferTickets
        .sortedWith(
            compareBy<TransferTicket> { it.ticket.priceClass }
                .thenBy { it.ticket.entranceGate }
                .thenBy { it.ticket.areaName }
                .thenBy { it.ticket.block }
                .thenBy { it.ticket.seatRow }
                .thenBy { it.ticket.seatNumber }
        )
        .map {
            // it.id is the transfer entry's id, stored apart from the ticket's own id.
            TicketShareInfoItem(
                it.ticket.id,
                it.ticket.sourceSystemId,
                it.ticket.priceClass,
                it.ticket.entranceGate,
                it.ticket.areaName,
                it.ticket.block,
                it.ticket.seatRow,
                it.ticket.seatNumber,
                it.id,
                TicketTransferState.NOT_TRANSFERRED
            )
        }

    return ticketEventInfo to tickets
}
