/*
 * Fetches one ticket event through the view model's use case and splits it into a header item and
 * a sorted list of shareable tickets, returned together as a pair. It does no thread switching
 * itself; EventTicketsLoader is what runs it on the io dispatcher.
 */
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
        // The header is read from the first ticket only, so the event must hold at least one
        // ticket; first() throws NoSuchElementException on an empty list.
        val ticketEvent =
            TicketEventInfoItem(
                event.tickets.first().venueName,
                event.tickets.first().eventName,
                event.tickets.first().startDateTime,
            )
        // sortedWith is stable, so tickets the comparator ranks as equal keep their fetched order,
        // and map then keeps the sorted order.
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
                    // Each other argument is taken straight from the ticket; the ninth is always
                    // null.
                    TicketShareInfoItem(
                        it.id,
                        it.sourceSystemId,
                        it.priceClass,
                        it.entranceGate,
                        it.areaName,
                        it.block,
                        it.seatRow,
                        it.seatNumber,
                        null,
                        it.transferState,
                    )
                }

        return Pair(ticketEvent, tickets)
    }
}
