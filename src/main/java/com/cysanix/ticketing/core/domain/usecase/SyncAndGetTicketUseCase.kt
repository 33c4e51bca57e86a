/*
 * Syncs a single ticket and then returns that ticket's flow from the data source, getting the
 * token on the IO dispatcher first.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.AuthTokenCall
import com.cysanix.ticketing.core.dispatchers as ticketingDispatchers
import com.cysanix.ticketing.core.domain.TicketsDataSource
import kotlinx.coroutines.withContext

class SyncAndGetTicketUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers
) {

    suspend operator fun invoke(ticketId: String) =
        withContext(dispatchers.defaultDispatcher) {
            val authToken = withContext(ticketingDispatchers.ioDispatcher, AuthTokenCall(null))
            // The sync must finish before the flow is requested; if it throws, invoke throws and
            // no flow is returned.
            ticketsDataSource.syncTicket(authToken, ticketId)
            return@withContext ticketsDataSource.getTicketFlow(ticketId)
        }

}
