/*
 * Holds client feature settings as an immutable value implementing TicketingClientConfig.
 */
package com.cysanix.ticketing.core.data.db.models

import com.cysanix.ticketing.core.domain.models.TicketingClientConfig

/**
 * dbId defaults to 1, so every instance built without passing it gets the same id.
 */
data class DbTicketingClientConfig(
    val dbId: Int = 1,
    override val nfcPassEnabled: Boolean,
    override val ticketTransferEnabled: Boolean,
    override val ticketWaiverRequired: Boolean,
    override val ticketTransferCodeLength: Int
) : TicketingClientConfig
