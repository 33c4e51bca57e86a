/*
 * Groups a list of TicketTransferInfoItem tickets under one event's id, name, venue, date-time and
 * source system. The constructor derives ticketCount and noneExpired from that list once, reading
 * each ticket's status field. Equality, hashing and the text form cover the seven constructor
 * arguments; the two derived fields are left out but follow from tickets.
 */
package com.cysanix.ticketing.ui.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class TicketEventItem {
    public final String id;
    public final String venue;
    public final String eventId;
    public final String sourceSystem;
    public final String eventName;
    public final LocalDateTime dateTime;
    public final List<TicketTransferInfoItem> tickets;
    /**
     * Computed once in the constructor from tickets; nothing later refreshes it.
     */
    public final int ticketCount;
    // true when every ticket (or no ticket at all) is expired
    public final boolean noneExpired;

    /**
     * id, eventId and sourceSystem must be non-null; tickets is read at once, so a null list fails
     * here, and the list is stored by reference, so changes made to it later leave ticketCount and
     * noneExpired out of date.
     */
    public TicketEventItem(String id,
                           String venue,
                           String eventId,
                           String sourceSystem,
                           String eventName,
                           LocalDateTime dateTime,
                           ArrayList<TicketTransferInfoItem> tickets) {
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(eventId, "eventId");
        Preconditions.checkNotNullParameter(sourceSystem, "sourceSystem");
        this.id = id;
        this.venue = venue;
        this.eventId = eventId;
        this.sourceSystem = sourceSystem;
        this.eventName = eventName;
        this.dateTime = dateTime;
        this.tickets = tickets;
        this.ticketCount = tickets.size();
        // Example: [EXPIRED, EXPIRED] gives true, [EXPIRED, any other status] gives false, and an
        // empty list gives true without running the stream.
        this.noneExpired = tickets.isEmpty() || tickets.stream()
                .allMatch(ticket -> ticket.status == TicketDisplayStatus.EXPIRED);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketEventItem)) {
            return false;
        }
        TicketEventItem other = (TicketEventItem) o;
        if (!Preconditions.areEqual(id, other.id)) {
            return false;
        }
        if (!Preconditions.areEqual(venue, other.venue)) {
            return false;
        }
        if (!Preconditions.areEqual(eventId, other.eventId)) {
            return false;
        }
        if (!Preconditions.areEqual(sourceSystem, other.sourceSystem)) {
            return false;
        }
        if (!Preconditions.areEqual(eventName, other.eventName)) {
            return false;
        }
        if (!Preconditions.areEqual(dateTime, other.dateTime)) {
            return false;
        }
        if (!Preconditions.areEqual(tickets, other.tickets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, eventId and sourceSystem are hashed without null guards, relying on the constructor
        // checks; venue, eventName and dateTime count 0 when null, and tickets is added last
        // without a multiplier.
        int result = id.hashCode() * 31;
        result = (result + (venue == null ? 0 : venue.hashCode())) * 31;
        // mixes the string's hash into the running result
        result = (eventId.hashCode() + result) * 31;
        result = (sourceSystem.hashCode() + result) * 31;
        result = (result + (eventName == null ? 0 : eventName.hashCode())) * 31;
        result = (result + (dateTime != null ? dateTime.hashCode() : 0)) * 31;
        return tickets.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TicketEventItem(id=" + id + ", venue=" + venue + ", eventId=" + eventId + ", sourceSystem="
                + sourceSystem + ", eventName=" + eventName + ", dateTime=" + dateTime + ", tickets=" + tickets + ")";
    }
}
