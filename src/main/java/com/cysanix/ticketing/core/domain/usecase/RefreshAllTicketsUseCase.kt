/*
 * Syncs every ticket into the data source, using an auth token fetched on the IO dispatcher.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.authTokenCall
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.Ticketing
import kotlinx.coroutines.withContext

class RefreshAllTicketsUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers
) {
    suspend operator fun invoke() {
        withContext(dispatchers.defaultDispatcher) {
            // Errors from the token call or the sync are not caught here and reach the caller.
            withContext(Ticketing.dispatchers.ioDispatcher) { authTokenCall() }.let {
                ticketsDataSource.syncAllTickets(it)
            }
        }
    }
}
