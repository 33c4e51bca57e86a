/*
 * Screen-tracking event for viewing a single ticket, recording the start time, the duration and an
 * optional content id. The constructor passes all three to TrackingEvent.Screen with the fixed
 * label "Ticket view" and also keeps them in its own fields. The overridden getters, toString,
 * equals and hashCode read those fields.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket;

import com.cysanix.bridge.ui.compose.blocks.v;
import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

public final class TicketViewScreenEvent extends TrackingEvent.Screen {

    public final Duration duration;
    public final String contentId;
    public final ZonedDateTime startTime;

    public TicketViewScreenEvent(ZonedDateTime startTime, Duration duration, String contentId) {
        // Unlike the transfer-screen event, this passes the content id in the fourth position
        // instead of null.
        super("Ticket view", duration, startTime, contentId, "Ticket view");
        this.startTime = startTime;
        this.duration = duration;
        this.contentId = contentId;
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final ZonedDateTime getStartTime() {
        return startTime;
    }

    @Override
    public final Duration getDuration() {
        return duration;
    }

    @Override
    public final String toString() {
        return "TicketDetailScreenTrackingEvent(startTime=" + this.getStartTime() + ", duration=" + this.getDuration() + ", contentId=" + this.getContentId() + ")";
    }

    @Override
    public final int hashCode() {
        // startTime and duration are dereferenced, so of the three fields only contentId may be
        // null here.
        int start = this.startTime.hashCode();
        // The hash is (startTime * 31 + duration) * 31 + the contentId hash; for example, hashes 2
        // and 5 with a null contentId give 67 * 31 = 2077, because a null id adds 0.
        int n = (start * 31 + this.duration.hashCode()) * 31;
        String id = this.contentId;
        return n + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TicketViewScreenEvent)) {
            return false;
        } else {
            TicketViewScreenEvent other = (TicketViewScreenEvent)o;
            // Compares startTime, then duration, then contentId, and returns false at the first
            // mismatch.
            if (!v.u(this.startTime, other.startTime)) {
                return false;
            } else if (!v.u(this.duration, other.duration)) {
                return false;
            } else {
                return v.u(this.contentId, other.contentId);
            }
        }
    }
}
