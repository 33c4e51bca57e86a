/*
 * Share screen state whose ticket lists are computed in the property initialisers. Any copy with
 * new tickets or a new selection therefore recomputes them, and no derived list can go stale.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import com.cysanix.network2.core.resource.Resource
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem

/**
 * Immutable view state for the share screen; the derived ticket lists are computed once from
 * tickets when the state is built.
 */
data class ShareViewState(
    val screenState: TicketMode,
    val userHasInternet: Boolean,
    val ticketEventInfo: Resource<TicketEventInfoItem>?,
    val tickets: List<TicketShareInfoItem>,
    val selectedTicketIds: List<String>,
    val ticketsShared: Boolean
) {
    /*
     * The derived lists are not part of equals, hashCode or toString because they always follow
     * from tickets and selectedTicketIds.
     */

    /**
     * Tickets that can still be transferred (never transferred, or an earlier transfer expired)
     */
    val availableToTransfer: List<TicketShareInfoItem> = tickets.filter {
        // Each filter walks the whole tickets list and tests a different status, so a ticket
        // appears in at most one of the three transfer lists.
        it.transferStatus == TicketTransferState.NOT_TRANSFERRED || it.transferStatus == TicketTransferState.EXPIRED
    }

    /**
     * Only TRANSFER_PENDING tickets are listed here; a state outside the four checked values falls
     * into no transfer list.
     */
    val transferInProgress: List<TicketShareInfoItem> =
        tickets.filter { it.transferStatus == TicketTransferState.TRANSFER_PENDING }

    /**
     * Completed transfers only, kept in the order of tickets.
     */
    val transferred: List<TicketShareInfoItem> =
        tickets.filter { it.transferStatus == TicketTransferState.TRANSFERRED }

    /**
     * Selection keeps the order of tickets, not of selectedTicketIds, and ids that match no ticket
     * are dropped.
     */
    val selectedTickets: List<TicketShareInfoItem> = tickets.filter { it.id in selectedTicketIds }
}

/**
 * A second name for the same type; the two names are interchangeable.
 */
typealias ShareTicketsUiState = ShareViewState
