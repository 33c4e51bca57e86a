/*
 * Navigation event value that identifies an event by eventId and sourceSystem and carries a list
 * of ticket ids and an optional ticket to land on. equals and hashCode use all four fields.
 */
package uk.co.taldavo.thehundred.common;

import java.util.ArrayList;
import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TicketDetailScreenEvent extends NavigationEvent {
    public final String eventId;
    public final String sourceSystem;
    public final List<String> ticketIds;
    public final String landingTicketId;

    /**
     * landingTicketId comes before ticketIds here, unlike the field order. The list is stored as
     * given, so later changes to it show up in this event's equality and hash.
     */
    public TicketDetailScreenEvent(String eventId, String sourceSystem, String landingTicketId, ArrayList<String> ticketIds) {
        super();

        // Only eventId and sourceSystem are checked, but hashCode also calls ticketIds.hashCode(),
        // so the list must be non-null as well.
        Preconditions.checkNotNullParameter(eventId, "eventId");
        Preconditions.checkNotNullParameter(sourceSystem, "sourceSystem");

        this.eventId = eventId;
        this.sourceSystem = sourceSystem;
        this.ticketIds = ticketIds;
        this.landingTicketId = landingTicketId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof TicketDetailScreenEvent)) return false;

        TicketDetailScreenEvent that = (TicketDetailScreenEvent) o;

        if (!Preconditions.areEqual(eventId, that.eventId)) return false;
        if (!Preconditions.areEqual(sourceSystem, that.sourceSystem)) return false;
        if (!Preconditions.areEqual(ticketIds, that.ticketIds)) return false;
        if (!Preconditions.areEqual(landingTicketId, that.landingTicketId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each of the first three hashes is added and then multiplied by 31, and a null
        // landingTicketId adds 0. Example: hashes 1, 2 and 3 with a null landing id give ((1 * 31
        // + 2) * 31 + 3) * 31 = 31806.
        int result = eventId.hashCode() * 31;
        result = (result + sourceSystem.hashCode()) * 31;
        result = (result + ticketIds.hashCode()) * 31;
        result += landingTicketId != null ? landingTicketId.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "TicketDetailScreenEvent(eventId=" + eventId
                + ", sourceSystem=" + sourceSystem
                + ", ticketIds=" + ticketIds
                + ", landingTicketId=" + landingTicketId
                + ')';
    }
}
