/*
 * Moves the ticket-event fetch off the caller's thread. invoke switches to the view model's io
 * dispatcher, runs a FetchTicketEventCoroutine built from the same view model and ids, and hands
 * back its header-and-tickets pair.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import kotlinx.coroutines.withContext

internal class EventTicketsLoader(
    private val viewModel: ShareTicketsViewModel,
    private val ticketEventId: String,
    private val sourceSystemId: String,
) {
    suspend operator fun invoke(): Pair<TicketEventInfoItem, List<TicketShareInfoItem>> {
        return withContext(viewModel.dispatchers.ioDispatcher) {
            FetchTicketEventCoroutine(
                viewModel = viewModel,
                ticketEventId = ticketEventId,
                sourceSystemId = sourceSystemId,
            )()
        }
    }
}
