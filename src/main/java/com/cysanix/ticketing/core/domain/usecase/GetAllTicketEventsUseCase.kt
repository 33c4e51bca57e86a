/*
 * Turns the stored ticket stream into a stream of events by grouping tickets on their source
 * system and source-system event id. When a fresh fetch is requested, a sync is started in the
 * application scope and not awaited. The returned flow starts from stored data straight away, and
 * any refreshed tickets reach callers only through the data source's flow.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.getAuthToken
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.TicketEvent
import com.cysanix.ticketing.core.domain.models.TicketEventImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetAllTicketEventsUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers,
    private val applicationScope: CoroutineScope
) {

    private fun syncInBackground() {
        // The sync is launched in applicationScope, not the caller's scope, so invoke does not
        // wait for it and it outlives the caller.
        applicationScope.launch(dispatchers.defaultDispatcher) {
            // A failed sync is ignored; the cached tickets are still served.
            runCatching {
                val token = getAuthToken()
                ticketsDataSource.syncAllTickets(token)
            }
        }
    }

    suspend operator fun invoke(freshFetch: Boolean = false): Flow<List<TicketEvent>> {
        return withContext(dispatchers.defaultDispatcher) {
            if (freshFetch) {
                syncInBackground()
            }
            ticketsDataSource.getAllTicketsFlow()
                .map { tickets ->
                    tickets.groupBy { Pair(it.sourceSystemEventId, it.sourceSystem) }
                        .mapNotNull { (key, eventTickets) ->
                            val eventId = key.first ?: return@mapNotNull null

                            TicketEventImpl(
                                sourceSystem = key.second,
                                sourceSystemEventId = eventId,
                                tickets = eventTickets
                            )
                        }
                }
        }
    }
}
