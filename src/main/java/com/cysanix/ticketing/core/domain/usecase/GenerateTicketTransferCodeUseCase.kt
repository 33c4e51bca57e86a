/*
 * Generates a transfer code for the given tickets on the default dispatcher. It fetches an auth
 * token on the IO dispatcher, asks the data source for the code, refreshes those tickets, and then
 * returns the code.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.authTokenCall
import com.cysanix.ticketing.core.domain.TicketsDataSource
import kotlinx.coroutines.withContext
import com.cysanix.ticketing.Ticketing

class GenerateTicketTransferCodeUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers,
    private val refreshTicketsUseCase: RefreshTicketsUseCase
) {
    suspend operator fun invoke(
        ticketIds: List<String>
    ): String = withContext(dispatchers.defaultDispatcher) {
        // The token is fetched on the globally configured dispatchers, not the injected ones
        val authToken = withContext(Ticketing.dispatchers.ioDispatcher) {
            authTokenCall()
        }

        // If this throws, the refresh below never runs.
        val code = ticketsDataSource.generateTransferCode(authToken, ticketIds)

        // This is awaited before returning, so an exception from the refresh propagates and the
        // already generated code is never returned.
        refreshTicketsUseCase(ticketIds)

        code
    }
}
