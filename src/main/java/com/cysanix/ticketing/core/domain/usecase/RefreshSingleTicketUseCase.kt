package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.AuthTokenCall
import com.cysanix.ticketing.core.domain.TicketsDataSource
import kotlin.jvm.internal.j
import kotlinx.coroutines.withContext

/**
 * Syncs one ticket. The id is passed as the orderRedeem value, and failures are thrown to the
 * caller.
 */
class RefreshSingleTicketUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers
) {
    suspend operator fun invoke(ticketId: String) {
        withContext(dispatchers.defaultDispatcher) {
            withContext(j.j_2.ioDispatcher) { AuthTokenCall() }.let {
                ticketsDataSource.syncTicket(
                    authCredentials = it,
                    orderRedeem = ticketId
                )
            }
        }
    }
}
