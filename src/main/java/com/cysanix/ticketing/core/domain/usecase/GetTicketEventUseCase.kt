/*
 * Builds one event from the tickets stored for a given source system and event id, taking a single
 * snapshot of the data source's flow.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.TicketEvent
import com.cysanix.ticketing.core.domain.models.TicketEventImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GetTicketEventUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers
) {

    suspend operator fun invoke(eventId: String, sourceSystem: String): TicketEvent {
        return withContext(dispatchers.defaultDispatcher) {
            // first() suspends until the flow emits once and then cancels it, so later changes are
            // not reflected. An empty list still yields an event with no tickets.
            val tickets =
                ticketsDataSource.getTicketsByEventIdFlow(sourceSystem, eventId).first()

            TicketEventImpl(
                sourceSystem = sourceSystem,
                sourceSystemEventId = eventId,
                tickets = tickets
            )
        }
    }
}
