/*
 * Fetches one ticket from the remote service for a given device, converts it to its database form
 * and stores it; an instance is invoked as a suspending function of a coroutine scope.
 */
package com.cysanix.ticketing.core.data

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FetchAndStoreTicket(
    private val repository: TicketingRepository,
    private val authToken: String,
    private val ticketId: String,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remoteTicket = repository.service.getTicket(authToken, ticketId, deviceId).data

        val localTicket = remoteTicket.toDbTicket()

        // The insert runs inside a Room transaction, so it commits or rolls back as one unit.
        repository.ticketsDao.database.withTransaction {
            repository.ticketsDao.insert(localTicket)
        }
    }
}
