package com.cysanix.ticketing.core.domain.models

/**
 * The nested ticket is nullable, so a transfer entry may lack ticket details.
 */
interface TransferTicket {
    val id: String
    val ticket: Ticket?
    val code: String
}
