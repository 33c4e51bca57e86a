/*
 * Navigation event to share a ticket, identified by an event id and its source system and compared
 * by both.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ShareTicketEvent extends NavigationEvent {
    public final String sourceSystem;
    public final String eventId;

    public ShareTicketEvent(String eventId, String sourceSystem) {
        this.eventId = eventId;
        this.sourceSystem = sourceSystem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareTicketEvent)) {
            return false;
        }
        ShareTicketEvent shareTicketEvent = (ShareTicketEvent) obj;
        return Preconditions.areEqual(this.eventId, shareTicketEvent.eventId) && Preconditions.areEqual(this.sourceSystem, shareTicketEvent.sourceSystem);
    }

    @Override
    public final int hashCode() {
        // Neither field is null-checked at construction, yet both are hashed directly, so both
        // must be non-null for hashing. For example, eventId hash 3 and sourceSystem hash 4 give
        // 3×31+4 = 97.
        return this.sourceSystem.hashCode() + (this.eventId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShareTicketEvent(eventId=" + this.eventId + ", sourceSystem=" + this.sourceSystem + ')';
    }
}
