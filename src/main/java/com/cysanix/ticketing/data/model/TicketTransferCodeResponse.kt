/*
 * Mutable holder for a code that stays null unless one is supplied.
 */
package com.cysanix.ticketing.data.model

class TicketTransferCodeResponse(
    var code: String? = null
)
