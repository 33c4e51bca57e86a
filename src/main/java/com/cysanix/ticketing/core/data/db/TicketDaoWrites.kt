package com.cysanix.ticketing.core.data.db

import com.cysanix.ticketing.core.data.db.models.DbTicket

/**
 * The ticket table's writes, declared here so that they suspend for Kotlin callers; TicketDao_Impl
 * implements them.
 */
interface TicketDaoWrites {
    /**
     * Replaces a stored ticket with the same id.
     */
    suspend fun insert(ticket: DbTicket)

    /**
     * Deletes every stored ticket and stores the given ones, in one transaction.
     */
    suspend fun replaceAll(tickets: List<DbTicket>)
}
