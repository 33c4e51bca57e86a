/*
 * API model implementing TicketingClientConfig with three feature flags and a nested transfer
 * configuration.
 */
package com.cysanix.ticketing.core.data.api.models

import com.cysanix.ticketing.core.domain.models.TicketingClientConfig

data class ApiTicketingClientConfig(
    override val nfcPassEnabled: Boolean,
    override val ticketTransferEnabled: Boolean,
    override val ticketWaiverRequired: Boolean,
    val ticketTransferConfiguration: ApiTicketingClientConfigTicketTransferConfiguration,
) : TicketingClientConfig {
    /**
     * Read on each access, so it always matches ticketTransferConfiguration.codeLength.
     */
    override val ticketTransferCodeLength: Int
        get() = ticketTransferConfiguration.codeLength
}
