/*
 * Refreshes the client config, then reads the stored copy back.
 */
package com.cysanix.ticketing.core.domain

import com.cysanix.ticketing.core.domain.models.TicketingClientConfig
import kotlinx.coroutines.flow.first

/**
 * Fetches the client config into the local store and hands back what is stored afterwards.
 */
class ClientConfigDataSource(private val ticketsDataSource: TicketsDataSource) {

    /**
     * A failed fetch throws and leaves the stored config untouched.
     */
    suspend fun getClientConfig(authToken: String, clientId: String): TicketingClientConfig? {
        // The sync runs first so that the read below sees what the sync stored.
        ticketsDataSource.syncClientConfig(authToken, clientId)
        // first takes the flow's first emission and stops collecting; a null result means no
        // config is stored.
        return ticketsDataSource.getClientConfigFlow().first()
    }
}
