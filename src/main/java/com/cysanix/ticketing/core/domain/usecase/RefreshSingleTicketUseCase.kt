/*
 * Fetches an auth token on the IO dispatcher, then passes it with one ticket id to the data
 * source's syncTicket.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.authTokenCall
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.Ticketing
import kotlinx.coroutines.withContext

/**
 * Syncs one ticket; failures are thrown to the caller.
 */
class RefreshSingleTicketUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers
) {
    suspend operator fun invoke(ticketId: String) {
        withContext(dispatchers.defaultDispatcher) {
            withContext(Ticketing.dispatchers.ioDispatcher) { authTokenCall() }.let {
                // The sync starts only after the token call returns, and it runs back on the
                // default dispatcher rather than on IO.
                ticketsDataSource.syncTicket(
                    token = it,
                    ticketId = ticketId
                )
            }
        }
    }
}
