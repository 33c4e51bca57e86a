package com.cysanix.ticketing.core.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Replaces the whole stored ticket set, so tickets missing from the response are dropped locally.
 */
internal suspend fun TicketingRepository.fetchAndStoreTicketsCall(userId: String, sourceSystem: String) {
    ticketsDao.replaceAll(
        service.getTickets(userId, sourceSystem).data.map { it.toDbTicket() }
    )
}

/**
 * fetchAndStoreTicketsCall as a block for withContext; completion is the continuation slot of the
 * compiled block, and the call always starts afresh.
 */
internal class FetchAndStoreTicketsCall(
    private val repository: TicketingRepository,
    private val userId: String,
    private val sourceSystem: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = repository.fetchAndStoreTicketsCall(userId, sourceSystem)
}
