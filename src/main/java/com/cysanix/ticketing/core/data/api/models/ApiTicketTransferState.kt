/*
 * Transfer status and owner name, which ApiTicket exposes as its own properties.
 */
package com.cysanix.ticketing.core.data.api.models

import com.cysanix.ticketing.core.domain.models.TicketTransferState

data class ApiTicketTransferState(
    val status: TicketTransferState,
    val ownerName: String?
)
