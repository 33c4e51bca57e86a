/*
 * Tests the display rules of the ticket UI entities: how `noneExpired` and `ticketCount` on an
 * event depend on its ticket rows, and which string resource and arguments a transfer status shows
 * as its label.
 */
package com.cysanix.ticketing.ui.entities

import com.belralin.icutils.utils.ResourceText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.taldavo.thehundred.R

class TicketDisplayRulesTest {

    /**
     * Each row differs only in its id and display status, so only the status can affect the event
     * rules.
     */
    private fun row(id: String, status: TicketDisplayStatus) =
        TicketTransferInfoItem(id, "Adult", status, TransferStatusNotTransferred.INSTANCE, true, "12", "F")

    /**
     * The vararg rows are spread into the ArrayList the event takes.
     */
    private fun event(vararg tickets: TicketTransferInfoItem) =
        TicketEventItem("id", "Lord's", "e1", "SECUTIX", "Final", null, arrayListOf(*tickets))

    @Test
    fun anEventCountsAsExpiredOnlyWhenEveryTicketIsExpired() {
        // With no tickets at all, `noneExpired` is true.
        assertTrue(event().noneExpired)
        // When every ticket is EXPIRED the property is true, and with one VALID ticket it is
        // false.
        assertTrue(event(row("1", TicketDisplayStatus.EXPIRED), row("2", TicketDisplayStatus.EXPIRED)).noneExpired)
        assertFalse(event(row("1", TicketDisplayStatus.EXPIRED), row("2", TicketDisplayStatus.VALID)).noneExpired)
        assertEquals(2, event(row("1", TicketDisplayStatus.VALID), row("2", TicketDisplayStatus.VALID)).ticketCount)
    }

    @Test
    fun aTransferredTicketNamesItsRecipientWhenOneIsKnown() {
        // A known recipient is passed as the argument of the "transferred" string.
        assertEquals(ResourceText(R.string.ticketing_ui_transfer_status_transferred, "Sam"), TransferComplete("Sam").label)
        // An empty name and a null name both fall back to the "unknown" string, with no argument.
        assertEquals(ResourceText(R.string.ticketing_ui_transfer_status_transferred_unknown), TransferComplete("").label)
        assertEquals(ResourceText(R.string.ticketing_ui_transfer_status_transferred_unknown), TransferComplete(null).label)
        assertEquals(ResourceText(R.string.ticketing_ui_transfer_status_transfer_in_progress), TransferPendingStatus.label)
    }
}
