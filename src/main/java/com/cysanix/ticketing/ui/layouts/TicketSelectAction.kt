/*
 * Packages a ticket with a select callback as a no-argument function; invoking it passes that
 * ticket to the callback.
 */
package com.cysanix.ticketing.ui.layouts

import com.cysanix.ticketing.ui.entities.TicketTransferInfoItem

class TicketSelectAction(
    private val onSelect: (TicketTransferInfoItem) -> Unit,
    private val ticket: TicketTransferInfoItem,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        onSelect(ticket)
    }
}
