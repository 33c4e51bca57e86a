package uk.co.taldavo.thehundred.features.ticketing.share;

import androidx.compose.foundation.text.f1;

import com.fasterxml.jackson.annotation.g1;
import com.cysanix.bridge.ui.compose.blocks.v;
import com.cysanix.ticketing.core.domain.models.TicketTransferState;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable view state for the share screen; the derived ticket lists are computed once from
 * tickets in the constructor.
 */
public final class ShareViewState {

    public final TicketMode screenState;
    public final boolean userHasInternet;
    public final com.cysanix.network2.core.resource.a ticketEventInfo;
    public final List tickets;
    public final List selectedTicketIds;
    public final boolean ticketsShared;

    public ShareViewState(TicketMode screenState, boolean userHasInternet, com.cysanix.network2.core.resource.a ticketEventInfo, List tickets, List selectedTicketIds, boolean ticketsShared) {
        // screenState, tickets and selectedTicketIds are checked as non-null; ticketEventInfo may
        // be null.
        v.Q(screenState, "screenState");
        v.Q(tickets, "tickets");
        v.Q(selectedTicketIds, "selectedTicketIds");

        this.screenState = screenState;
        this.userHasInternet = userHasInternet;
        this.ticketEventInfo = ticketEventInfo;
        this.tickets = tickets;
        this.selectedTicketIds = selectedTicketIds;
        this.ticketsShared = ticketsShared;

        // Tickets that can still be transferred (never transferred, or an earlier transfer expired)
        ArrayList available = new ArrayList();
        // Tickets are cast to c, so every element of tickets must be that type or the constructor
        // throws ClassCastException.
        for (Object ticket : tickets) {
            if (g1.j0(((com.cysanix.ticketing.ui.entities.c) ticket).j,
                    new TicketTransferState[]{TicketTransferState.NOT_TRANSFERRED, TicketTransferState.EXPIRED})) {
                available.add(ticket);
            }
        }
        this.availableToTransfer = available;

        // Only TRANSFER_PENDING tickets are listed here; a state outside the four checked values
        // falls into no transfer list.
        ArrayList inProgress = new ArrayList();
        for (Object ticket : tickets) {
            if (((com.cysanix.ticketing.ui.entities.c) ticket).j == TicketTransferState.TRANSFER_PENDING) {
                inProgress.add(ticket);
            }
        }
        this.transferInProgress = inProgress;

        ArrayList done = new ArrayList();
        for (Object ticket : tickets) {
            if (((com.cysanix.ticketing.ui.entities.c) ticket).j == TicketTransferState.TRANSFERRED) {
                done.add(ticket);
            }
        }
        this.transferred = done;

        // Selection keeps the order of tickets, not of selectedTicketIds, and ids that match no
        // ticket are dropped.
        ArrayList selected = new ArrayList();
        for (Object ticket : tickets) {
            // contains is a linear scan, so this loop costs tickets times selectedTicketIds
            // comparisons.
            if (selectedTicketIds.contains(((com.cysanix.ticketing.ui.entities.c) ticket).a)) {
                selected.add(ticket);
            }
        }
        this.selectedTickets = selected;
    }

    /**
     * The derived lists are not part of equals, hashCode or toString because they always follow
     * from tickets and selectedTicketIds.
     */
    public final ArrayList availableToTransfer;

    public final ArrayList transferInProgress;

    public final ArrayList transferred;

    public final ArrayList selectedTickets;

    // Each set bit in mask keeps the corresponding value of v instead of the given argument
    public static ShareViewState copy(ShareViewState v, TicketMode screenState, boolean userHasInternet, com.cysanix.network2.core.resource.a ticketEventInfo, List tickets, List selectedTicketIds, boolean ticketsShared, int mask) {

        // Bit 1 screenState, 2 userHasInternet, 4 ticketEventInfo, 8 tickets, 16
        // selectedTicketIds, 32 ticketsShared; mask 0x18 keeps both lists and takes the rest from
        // the arguments.
        screenState = (mask & 1) != 0 ? v.screenState : screenState;
        userHasInternet = (mask & 2) != 0 ? v.userHasInternet : userHasInternet;
        ticketEventInfo = (mask & 4) != 0 ? v.ticketEventInfo : ticketEventInfo;
        tickets = (mask & 0x8) != 0 ? v.tickets : tickets;
        selectedTicketIds = (mask & 0x10) != 0 ? v.selectedTicketIds : selectedTicketIds;
        ticketsShared = (mask & 0x20) != 0 ? v.ticketsShared : ticketsShared;
        // Going through the constructor recomputes the derived lists for the new values.
        return new ShareViewState(screenState, userHasInternet, ticketEventInfo, tickets, selectedTicketIds, ticketsShared);
    }

    @Override
    public final String toString() {
        return "ViewState(screenState=" + this.screenState + ", userHasInternet=" + this.userHasInternet + ", ticketEventInfo=" + this.ticketEventInfo + ", tickets=" + this.tickets + ", selectedTicketIds=" + this.selectedTicketIds + ", ticketsShared=" + this.ticketsShared + ")";
    }

    @Override
    public final int hashCode() {
        // Each field folds in as result*31 plus its hash; a null ticketEventInfo adds 0.
        int result = this.screenState.hashCode() * 31;
        result = (result + (this.userHasInternet ? 1 : 0)) * 31;
        result = (result + (this.ticketEventInfo == null ? 0 : this.ticketEventInfo.hashCode())) * 31;
        result = f1.h(this.tickets, result, 31);
        result = f1.h(this.selectedTicketIds, result, 31);
        return result + (this.ticketsShared ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof ShareViewState) {
            ShareViewState share = (ShareViewState) o;
            // screenState is an enum, so identity comparison is enough.
            if (this.screenState != share.screenState) {
                return false;
            } else if (this.userHasInternet != share.userHasInternet) {
                return false;
            } else if (!v.u(this.ticketEventInfo, share.ticketEventInfo)) {
                return false;
            } else if (!v.u(this.tickets, share.tickets)) {
                return false;
            } else if (!v.u(this.selectedTicketIds, share.selectedTicketIds)) {
                return false;
            } else if (this.ticketsShared != share.ticketsShared) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
