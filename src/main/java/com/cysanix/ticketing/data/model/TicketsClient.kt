/*
 * Per-client ticketing settings, with activation and transfer disabled unless set.
 */
package com.cysanix.ticketing.data.model

class TicketsClient(
    var clientId: String,
    var sourceSystem: String,
    var ticketActivationEnabled: Boolean = false,
    var ticketTransferEnabled: Boolean = false,
)
