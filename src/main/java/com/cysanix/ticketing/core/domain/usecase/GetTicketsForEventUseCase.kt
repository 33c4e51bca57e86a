/*
 * Returns the stored tickets for one event as a flow, and also starts a refresh of the given
 * ticket ids in the application-wide scope. The refresh is launched and not awaited, so the caller
 * gets the flow right away.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.Ticket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetTicketsForEventUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers,
    private val refreshTicketsUseCase: RefreshTicketsUseCase,
    private val applicationScope: CoroutineScope
) {
    suspend operator fun invoke(eventId: String, sourceSystem: String, ticketIds: List<String>): Flow<List<Ticket>?> {
        // Background refresh; failures are ignored and the cached tickets are still emitted.
        applicationScope.launch(dispatchers.defaultDispatcher) {
            // Without runCatching, a refresh error would reach applicationScope's exception
            // handling instead of being dropped here.
            runCatching {
                refreshTicketsUseCase.invoke(ticketIds)
            }
        }

        // Only getting the flow runs on the default dispatcher; where collection runs is set by
        // the collector, not by this context.
        return withContext(dispatchers.defaultDispatcher) {
            ticketsDataSource.getTicketsByEventIdFlow(sourceSystem, eventId)
        }
    }
}
