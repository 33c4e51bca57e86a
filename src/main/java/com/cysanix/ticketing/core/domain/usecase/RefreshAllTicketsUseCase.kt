package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.AuthTokenCall
import com.cysanix.ticketing.core.domain.TicketsDataSource
import kotlin.jvm.internal.j
import kotlinx.coroutines.withContext

/**
 * Syncs every ticket; unlike the cached reads, any auth or sync failure is thrown to the caller.
 */
class RefreshAllTicketsUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers
) {
    suspend operator fun invoke() {
        withContext(dispatchers.defaultDispatcher) {
            withContext(j.j_2.ioDispatcher) { AuthTokenCall() }.let {
                ticketsDataSource.syncAllTickets(it)
            }
        }
    }
}
