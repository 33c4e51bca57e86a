/*
 * Screen state for the ticket view, made of a tickets Resource, which may be null, and a flag for
 * whether the swipe prompt is shown. equals and hashCode both use these two fields.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class TicketViewState
{

    public final com.cysanix.network2.core.resource.Resource tickets;
    public final boolean showSwipePrompt;

    public TicketViewState(com.cysanix.network2.core.resource.Resource tickets, boolean showSwipePrompt) {
        this.tickets = tickets;
        this.showSwipePrompt = showSwipePrompt;
    }

    @Override
    public final String toString() {
        return "ViewState(tickets=" + this.tickets + ", showSwipePrompt=" + this.showSwipePrompt + ")";
    }

    @Override
    public final int hashCode() {
        // Null tickets hash as 0 and the flag adds 1 or 0, so null tickets with the prompt shown
        // hash to 1, and a tickets hash of 10 with the prompt hidden gives 310.
        int ticketsHash = this.tickets == null ? 0 : this.tickets.hashCode();
        return ticketsHash * 31 + (this.showSwipePrompt ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TicketViewState)) {
            return false;
        } else {
            TicketViewState other = (TicketViewState)o;
            if (!v.u(this.tickets, other.tickets)) {
                return false;
            } else {
                // The tickets are compared first; the flag is checked only when they match.
                return this.showSwipePrompt == other.showSwipePrompt;
            }
        }
    }
}
