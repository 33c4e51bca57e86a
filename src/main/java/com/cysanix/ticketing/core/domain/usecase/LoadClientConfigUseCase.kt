/*
 * Returns the stored ticketing client config, fetching it from the server when asked or when
 * nothing is stored yet. Each fetch gets an auth token on the IO dispatcher and passes it to the
 * data source to sync, and the result is then read back as the first value of the config flow.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.cysanix.ticketing.core.authTokenCall
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.TicketingClientConfig
import com.cysanix.ticketing.Ticketing
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class LoadClientConfigUseCase(
    private val ticketsDataSource: TicketsDataSource
) {
    suspend operator fun invoke(freshFetch: Boolean = false): TicketingClientConfig? {

        // If a fresh fetch fails, the old stored config is still returned; if none is stored, a
        // second fetch is tried below.
        if (freshFetch) {
            loadClientConfig()
        }

        val existing = ticketsDataSource.getClientConfigFlow().first()
        if (existing != null) {
            return existing
        }

        loadClientConfig()
        return ticketsDataSource.getClientConfigFlow().first()
    }

    // Failures are ignored; the caller falls back to whatever config is stored.
    private suspend fun loadClientConfig() {
        runCatching {
            withContext(Ticketing.dispatchers.ioDispatcher) { authTokenCall() }.let {
                ticketsDataSource.syncClientConfig(it)
            }
        }
    }
}
