/*
 * Checks the derived lists of a ShareViewState built by hand. The transfer state decides each
 * ticket's tab. The selection follows the ticket list, not the order of the id list, and ids with
 * no matching ticket drop out.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import org.junit.Assert.assertEquals
import org.junit.Test

class ShareViewStateTest {

    /**
     * No transfer entry is set, as only the transfer state matters here.
     */
    private fun ticket(id: String, state: TicketTransferState?) =
        TicketShareInfoItem(id, "s$id", "Adult", "Gate 3", "Upper", "7", "F", "12", null, state)

    @Test
    fun ticketsFallIntoTheTransferTabsByStateAndSelectionKeepsTicketOrder() {
        val state = ShareViewState(
            TicketMode.SELECT, true, null,
            listOf(
                ticket("1", TicketTransferState.NOT_TRANSFERRED),
                ticket("2", TicketTransferState.EXPIRED),
                ticket("3", TicketTransferState.TRANSFER_PENDING),
                ticket("4", TicketTransferState.TRANSFERRED),
                ticket("5", TicketTransferState.NON_TRANSFERABLE),
                ticket("6", null)
            ),
            listOf("4", "1", "unknown"),
            false
        )

        // Expired tickets are still offered for transfer alongside untransferred ones.
        assertEquals(listOf("1", "2"), state.availableToTransfer.map { it.id })
        assertEquals(listOf("3"), state.transferInProgress.map { it.id })
        // Non-transferable tickets and those with no state appear in none of the three tabs.
        assertEquals(listOf("4"), state.transferred.map { it.id })
        // The ids were given as "4", "1", "unknown"; the result follows ticket order and drops the
        // unmatched id.
        assertEquals(listOf("1", "4"), state.selectedTickets.map { it.id })
    }
}
