/*
 * Resolves a transfer code into the event it belongs to, plus the loaded transfer tickets. The
 * lookup uses the current auth token on the default dispatcher.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.getAuthToken
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.TicketEventImpl
import com.cysanix.ticketing.core.domain.models.TransferTicket
import kotlinx.coroutines.withContext

class GetTicketEventFromTransferCodeUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers
) {

    suspend operator fun invoke(code: String): Pair<TicketEventImpl, List<TransferTicket>> {
        return withContext(dispatchers.defaultDispatcher) {
            val bearerToken = getAuthToken()
            val tickets = ticketsDataSource.loadTicketsFromTransferCode(
                bearerToken,
                code
            )
            // Sorting by id fixes which ticket supplies the event's source system and id, whatever
            // order the data source returns.
            val orderedTickets = tickets
                .map { it.ticket }
                .sortedBy { it.id }

            // first() throws on an empty result, and requireNotNull throws if that ticket has no
            // event id. The second value keeps the tickets in load order.
            orderedTickets.first().let {
                TicketEventImpl(
                    sourceSystem = it.sourceSystem,
                    sourceSystemEventId = requireNotNull(orderedTickets.first().sourceSystemEventId),
                    tickets = orderedTickets
                )
            } to tickets
        }
    }
}
