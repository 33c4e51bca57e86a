/*
 * Downloads the client configuration for a client and app, copies it into a database row and hands
 * that row to clientConfigDao.replaceAll. The wrapper class runs the same call as a withContext
 * block.
 */
package com.cysanix.ticketing.core.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.cysanix.ticketing.core.data.db.models.DbTicketingClientConfig

suspend fun TicketingRepository.fetchClientConfigCall(clientId: String, appId: String) {
    val config = service.getClientConfig(clientId, appId).data
        .run {
            // Only these four fields are copied, so anything else in the response body is dropped
            // here.
            DbTicketingClientConfig(
                nfcPassEnabled = nfcPassEnabled,
                ticketTransferEnabled = ticketTransferEnabled,
                ticketWaiverRequired = ticketWaiverRequired,
                ticketTransferCodeLength = ticketTransferCodeLength
            )
        }

    clientConfigDao.replaceAll(config)
}

/**
 * fetchClientConfigCall as a block for withContext; completion is the continuation slot of the
 * compiled block, and the call always starts afresh.
 */
internal class FetchClientConfigCall(
    private val repository: TicketingRepository,
    private val clientId: String,
    private val appId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = repository.fetchClientConfigCall(clientId, appId)
}
