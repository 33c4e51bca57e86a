/*
 * Immutable view state for the ticket list: a login flag, a Resource of ticket events and three
 * content blocks, any of which may be null. Changes are made by building a new instance through
 * copy$default. For each bit set in a mask, that method keeps the existing field in place of the
 * passed argument. equals and hashCode cover all five fields and treat null as a normal value.
 */
package uk.co.taldavo.thehundred.features.ticketing.list;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;

public final class TicketListViewState {
    /**
     * Boxed so null can stand apart from false.
     */
    public final Boolean isLoggedIn;
    public final Resource ticketEvents;
    public final ContentBlock pcb1;
    public final ContentBlock pcb2;
    public final ContentBlock pcb3;

    public TicketListViewState(Boolean isLoggedIn, Resource ticketEvents, ContentBlock pcb1, ContentBlock pcb2, ContentBlock pcb3) {
        this.isLoggedIn = isLoggedIn;
        this.ticketEvents = ticketEvents;
        this.pcb1 = pcb1;
        this.pcb2 = pcb2;
        this.pcb3 = pcb3;
    }

    /** The state before the login status and the content are known: every field null. */
    public TicketListViewState() {
        this(null, null, null, null, null);
    }

    /**
     * Mask bits map 1 to isLoggedIn, 2 to ticketEvents, 4 to pcb1, 8 to pcb2 and 16 to pcb3. A set
     * bit keeps the source's value and a clear bit takes the argument. For example, mask 29
     * (1+4+8+16) changes only ticketEvents, so copy$default(s, null, r, null, null, null, 29)
     * returns s with ticketEvents set to r.
     */
    public static TicketListViewState copy$default(TicketListViewState ticketListViewState, Boolean bool, Resource resource, ContentBlock contentBlockCopy$default, ContentBlock contentBlockCopy$default2, ContentBlock contentBlockCopy$default3, int i) {
        if ((i & 1) != 0) {
            bool = ticketListViewState.isLoggedIn;
        }
        if ((i & 2) != 0) {
            resource = ticketListViewState.ticketEvents;
        }
        if ((i & 4) != 0) {
            contentBlockCopy$default = ticketListViewState.pcb1;
        }
        if ((i & 8) != 0) {
            contentBlockCopy$default2 = ticketListViewState.pcb2;
        }
        if ((i & 16) != 0) {
            contentBlockCopy$default3 = ticketListViewState.pcb3;
        }
        // Dereferences the source state, so a null source throws even with mask 0, when no field
        // read above touched it.
        ticketListViewState.getClass();
        return new TicketListViewState(bool, resource, contentBlockCopy$default, contentBlockCopy$default2, contentBlockCopy$default3);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketListViewState)) return false;
        TicketListViewState that = (TicketListViewState) other;
        if (!Preconditions.areEqual(this.isLoggedIn, that.isLoggedIn)) return false;
        if (!Preconditions.areEqual(this.ticketEvents, that.ticketEvents)) return false;
        if (!Preconditions.areEqual(this.pcb1, that.pcb1)) return false;
        if (!Preconditions.areEqual(this.pcb2, that.pcb2)) return false;
        if (!Preconditions.areEqual(this.pcb3, that.pcb3)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isLoggedIn;
        // Null fields add 0 at their step, so the all-null state from the no-argument constructor
        // hashes to 0.
        int loggedInHash = (bool == null ? 0 : bool.hashCode()) * 31;
        Resource resource = this.ticketEvents;
        int eventsHash = (loggedInHash + (resource == null ? 0 : resource.hashCode())) * 31;
        ContentBlock contentBlock = this.pcb1;
        int pcb1Hash = (eventsHash + (contentBlock == null ? 0 : contentBlock.hashCode())) * 31;
        ContentBlock contentBlock2 = this.pcb2;
        int pcb2Hash = (pcb1Hash + (contentBlock2 == null ? 0 : contentBlock2.hashCode())) * 31;
        ContentBlock contentBlock3 = this.pcb3;
        return pcb2Hash + (contentBlock3 != null ? contentBlock3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ViewState(isLoggedIn=" + this.isLoggedIn + ", ticketEvents=" + this.ticketEvents + ", pcb1=" + this.pcb1 + ", pcb2=" + this.pcb2 + ", pcb3=" + this.pcb3 + ")";
    }
}
