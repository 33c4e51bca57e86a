package com.cysanix.ticketing.core.domain.models

/**
 * One ticket offered under a transfer code: the transfer entry's id and code, and the ticket.
 */
interface TransferTicket {
    val id: String
    val ticket: Ticket
    val code: String
}
