/*
 * List item that wraps the ticketing library's TicketEventItem, which has the same simple name, so
 * that type is fully qualified. Equality and hashing depend only on the wrapped data.
 */
package uk.co.taldavo.thehundred.features.ticketing.list;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TicketEventItem extends ListItem {
    public final com.cysanix.ticketing.ui.entities.TicketEventItem data;

    /**
     * A null data value is rejected, so hashCode can dereference it safely.
     */
    public TicketEventItem(com.cysanix.ticketing.ui.entities.TicketEventItem data) {
        Preconditions.checkNotNull(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketEventItem)) return false;
        TicketEventItem that = (TicketEventItem) other;
        if (!Preconditions.areEqual(this.data, that.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return "TicketEvent(data=" + data + ")";
    }
}
