package uk.co.taldavo.thehundred.features.ticketing.share

import com.fasterxml.jackson.annotation.g1
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import com.cysanix.ticketing.ui.mappers.SelectorComparator
import com.cysanix.ticketing.ui.mappers.TieBreakComparator

internal class FetchTicketEventCoroutine(
    private val viewModel: ShareTicketsViewModel,
    private val ticketEventId: String,
    private val sourceSystemId: String,
) {
    suspend operator fun invoke(): Pair<TicketEventInfoItem, List<TicketShareInfoItem>> {
        val event = viewModel.getTicketEventUseCase(ticketEventId, sourceSystemId)
        // Header fields come from the first ticket only; first() throws NoSuchElementException
        // when the event has no tickets, so an empty event fails the whole load.
        val ticketEvent =
            TicketEventInfoItem(
                location = event.tickets.first().venueName,
                eventTitle = event.tickets.first().eventName,
                dateTime = event.tickets.first().startDateTime,
            )
        // Sorting happens before mapping, so the comparators see the source ticket objects, not
        // TicketShareInfoItem.
        val tickets =
            event.tickets
                .sortedWith(
                    // Sort order comes from the ticketing mappers' chained comparators
                    TieBreakComparator(
                        TieBreakComparator(
                            TieBreakComparator(
                                TieBreakComparator(SelectorComparator(g1.b_2, 6), 8),
                                9,
                            ),
                            10,
                        ),
                        11,
                    ),
                ).map {
                    TicketShareInfoItem(
                        id = it.id,
                        sourceSystemId = it.sourceSystemId,
                        priceClass = it.priceClass,
                        gateName = it.entranceGate,
                        zoneName = it.areaName,
                        block = it.block,
                        seatRow = it.seatRow,
                        seatNumber = it.seatNumber,
                        transferCode = null,
                        ticketTransferState = it.transferState,
                    )
                }

        // The event header and sorted list are returned together so one Resource carries both to
        // the UI state.
        return Pair(ticketEvent, tickets)
    }
}
