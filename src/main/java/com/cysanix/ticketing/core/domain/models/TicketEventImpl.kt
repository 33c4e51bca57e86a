/*
 * Data-class implementation of TicketEvent, giving value equality, copy and toString over its
 * three fields.
 */
package com.cysanix.ticketing.core.domain.models

data class TicketEventImpl(
    override val sourceSystem: String,
    override val sourceSystemEventId: String,
    override val tickets: List<Ticket>
) : TicketEvent
