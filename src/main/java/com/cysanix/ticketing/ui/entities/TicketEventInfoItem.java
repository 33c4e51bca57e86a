/*
 * Immutable value holding an event's venue, name and date-time, all of which may be null.
 * Equality, hashing and the text form all use exactly these three fields, so two items built from
 * the same values are interchangeable as map keys or list entries.
 */
package com.cysanix.ticketing.ui.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.time.LocalDateTime;

public final class TicketEventInfoItem {
    public final String venue;
    public final String eventName;
    public final LocalDateTime dateTime;

    public TicketEventInfoItem(String venue,
                               String eventName,
                               LocalDateTime dateTime) {
        this.venue = venue;
        this.eventName = eventName;
        this.dateTime = dateTime;
    }

    /**
     * The instanceof test also rejects null; fields are compared venue, eventName, dateTime, and
     * the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketEventInfoItem)) {
            return false;
        }
        TicketEventInfoItem other = (TicketEventInfoItem) o;
        if (!Preconditions.areEqual(venue, other.venue)) {
            return false;
        }
        if (!Preconditions.areEqual(eventName, other.eventName)) {
            return false;
        }
        if (!Preconditions.areEqual(dateTime, other.dateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash with null fields counting 0, so an item whose three fields
        // are all null hashes to 0.
        int result = (venue == null ? 0 : venue.hashCode()) * 31;
        result = (result + (eventName == null ? 0 : eventName.hashCode())) * 31;
        return result + (dateTime != null ? dateTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TicketEventInfoItem(venue=" + venue + ", eventName=" + eventName + ", dateTime=" + dateTime + ")";
    }
}
