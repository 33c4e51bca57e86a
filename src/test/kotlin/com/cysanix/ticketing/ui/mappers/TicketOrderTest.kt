/*
 * Checks the comparator chain that orders tickets for sharing: a selector comparator wrapped in
 * four tie-break layers is expected to sort by area, block, row and seat, then by id, with missing
 * values first.
 */
package com.cysanix.ticketing.ui.mappers

import com.cysanix.ticketing.core.data.db.models.DbTicket
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.fasterxml.jackson.annotation.g1
import org.junit.Assert.assertEquals
import org.junit.Test

class TicketOrderTest {

    /**
     * Builds a `DbTicket` by position, filling only seat, row, block, area and the id.
     */
    private fun ticket(id: String, area: String?, block: String?, row: String?, seat: String?) = DbTicket(
        id, "VALID", null, null, null, null, null, null, seat, row, block, area, "SECUTIX", "s$id", "e1",
        false, true, TicketTransferState.NOT_TRANSFERRED, null, null, BarcodeType.QR, 24, null
    )

    /** The share screen's order: area, block, row, seat, then id; missing fields sort as empty. */
    @Test
    fun ticketsSortBySeatingThenIdWithMissingFieldsFirst() {
        // The inner selector comparator orders first, and each outer layer decides only among
        // tickets the inner layers rank equal.
        val order = TieBreakComparator(
            TieBreakComparator(TieBreakComparator(TieBreakComparator(SelectorComparator(g1.b_2, 6), 8), 9), 10),
            11
        )
        // The tickets are listed in reverse of the expected order, so the sort must move every
        // one.
        val tickets = listOf(
            ticket("6", "Upper", "B", "1", "1"),
            ticket("5", "Lower", "A", "2", "1"),
            ticket("4", "Lower", "A", "1", "2"),
            ticket("3", "Lower", "A", "1", "1"),
            ticket("2", "Lower", "A", "1", "1"),
            ticket("1", null, "Z", "9", "9"),
        )
        // Tickets 2 and 3 match on all seating fields, so only the id separates them. The cast is
        // needed because the comparator is not typed for `DbTicket`.
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), tickets.sortedWith(order as Comparator<DbTicket>).map { it.id })
    }
}
