package com.cysanix.ticketing.core.data

import androidx.room.withTransaction

/**
 * Fetches one ticket from the server and saves it locally, replacing nothing else in the ticket
 * table.
 */
internal class FetchAndStoreTicket(
    private val repository: TicketingRepository,
    private val authToken: String,
    private val ticketId: String,
    private val deviceId: String
) {
    suspend operator fun invoke() {
        val remoteTicket = repository.service.getTicket(authToken, ticketId, deviceId).data

        val localTicket = remoteTicket.toDbTicket()

        // Insert runs inside a Room transaction, so a failed write leaves no partial row.
        repository.ticketsDao.database.withTransaction {
            repository.ticketsDao.insert(localTicket)
        }
    }
}
