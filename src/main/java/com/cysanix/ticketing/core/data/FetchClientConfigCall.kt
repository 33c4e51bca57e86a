package com.cysanix.ticketing.core.data

import com.cysanix.ticketing.core.data.db.models.DbTicketingClientConfig

/**
 * Copies only the four feature settings from the remote config and replaces the stored config with
 * them; a failed fetch leaves the old config untouched.
 */
suspend fun TicketingRepository.fetchClientConfigCall(clientId: String, appId: String) {
    val config = service.getClientConfig(clientId, appId).data
        .run {
            DbTicketingClientConfig(
                nfcPassEnabled = nfcPassEnabled,
                ticketTransferEnabled = ticketTransferEnabled,
                ticketWaiverRequired = ticketWaiverRequired,
                ticketTransferCodeLength = ticketTransferCodeLength
            )
        }

    clientConfigDao.replaceAll(config)
}
