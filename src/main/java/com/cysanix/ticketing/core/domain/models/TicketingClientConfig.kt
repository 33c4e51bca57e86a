/*
 * Per-client switches for NFC passes, ticket transfer and waivers, plus the length of transfer
 * codes.
 */
package com.cysanix.ticketing.core.domain.models

interface TicketingClientConfig {
    val nfcPassEnabled: Boolean
    val ticketTransferEnabled: Boolean
    val ticketTransferCodeLength: Int
    val ticketWaiverRequired: Boolean
}
