/*
 * Screen-tracking event for the event list screen. It passes the fixed screen name "Event List",
 * its duration, its start time, null and the content description to the Screen superclass. It also
 * keeps its own copies of those three values, which the overridden getters return. Equality,
 * hashing and toString all use the three fields.
 */
package uk.co.taldavo.thehundred.features.ticketing.list;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

public final class TicketListScreenEvent extends TrackingEvent.Screen {
    public final ZonedDateTime startTime;
    public final Duration duration;
    public final String contentDescription;

    /**
     * The super call has to come first, so contentDescription reaches the superclass before the
     * null check runs. startTime and duration are not checked, but hashCode dereferences both, so
     * callers must pass non-null values.
     */
    public TicketListScreenEvent(ZonedDateTime startTime, Duration duration, String contentDescription) {
        super("Event List", duration, startTime, null, contentDescription);
        Preconditions.checkNotNull(contentDescription, "contentDescription");
        this.startTime = startTime;
        this.duration = duration;
        this.contentDescription = contentDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketListScreenEvent)) return false;
        TicketListScreenEvent that = (TicketListScreenEvent) other;
        if (!Preconditions.areEqual(this.startTime, that.startTime)) return false;
        if (!Preconditions.areEqual(this.duration, that.duration)) return false;
        if (!Preconditions.areEqual(this.contentDescription, that.contentDescription)) return false;
        return true;
    }

    @Override
    public ZonedDateTime getStartTime() {
        return this.startTime;
    }

    @Override
    public Duration getDuration() {
        return this.duration;
    }

    @Override
    public String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public int hashCode() {
        // Combines startTime, then duration, then contentDescription with multiplier 31; hashes 1,
        // 2 and 3 give (1*31+2)*31+3 = 1026.
        return this.contentDescription.hashCode() + ((this.duration.hashCode() + (this.startTime.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // Log output uses the label TicketListScreenTrackingEvent, not the class name.
        return "TicketListScreenTrackingEvent(startTime=" + this.startTime + ", duration=" + this.duration + ", contentDescription=" + this.contentDescription + ")";
    }
}
