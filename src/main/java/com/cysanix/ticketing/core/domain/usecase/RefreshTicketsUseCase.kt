/*
 * Refreshes a batch of tickets by running AuthTokenCall(null) once on the IO dispatcher to get a
 * token, then syncing every given ID concurrently on the default dispatcher; it returns one Result
 * per ID in input order.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.AuthTokenCall
import com.cysanix.ticketing.core.dispatchers as ticketingDispatchers
import com.cysanix.ticketing.core.domain.TicketsDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class RefreshTicketsUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers,
) {

    suspend operator fun invoke(ticketIds: List<String>) =
        withContext(dispatchers.defaultDispatcher) {
            // The token is obtained before any sync starts, so all syncs share it; an empty ID
            // list yields an empty result list.
            val authToken = withContext(ticketingDispatchers.ioDispatcher, AuthTokenCall(null))
            // Tickets sync concurrently; each failure is kept in its own result.
            ticketIds.map { ticketId ->
                async { runCatching { ticketsDataSource.syncTicket(authToken, ticketId) } }
            }.awaitAll()
        }
}
