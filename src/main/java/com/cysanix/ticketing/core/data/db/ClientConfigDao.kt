package com.cysanix.ticketing.core.data.db

import com.cysanix.ticketing.core.data.db.models.DbTicketingClientConfig

/**
 * The client config table's write, declared here so that it suspends for Kotlin callers;
 * SessionEventsDao implements it.
 */
interface ClientConfigDao {
    /**
     * Deletes the stored config and stores the given one, in one transaction.
     */
    suspend fun replaceAll(config: DbTicketingClientConfig)
}
