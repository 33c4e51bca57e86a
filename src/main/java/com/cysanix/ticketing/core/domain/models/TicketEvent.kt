/*
 * Groups tickets under one event, keyed by source system and that system's event id.
 */
package com.cysanix.ticketing.core.domain.models

interface TicketEvent {
    val sourceSystem: String
    val sourceSystemEventId: String
    val tickets: List<Ticket>
}
