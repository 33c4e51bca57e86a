/*
 * Screen-tracking event for the ticket transfer screen, carrying when viewing started and how long
 * it lasted. The constructor passes both values to TrackingEvent.Screen along with fixed labels.
 * It also keeps them in its own fields, which the overridden getters, toString, equals and
 * hashCode read.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

import com.cysanix.bridge.ui.compose.blocks.v;
import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

public final class ShareTicketScreenEvent extends TrackingEvent.Screen {

    public final Duration duration;
    public final ZonedDateTime startTime;

    public ShareTicketScreenEvent(ZonedDateTime startTime, Duration duration) {
        // "Transfer tickets" is passed twice and the fourth argument is null, so two instances can
        // differ only in start time and duration.
        super("Transfer tickets", duration, startTime, null, "Transfer tickets");
        this.startTime = startTime;
        this.duration = duration;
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
        return "ShareTicketScreenTrackingEvent(startTime=" + this.getStartTime() + ", duration=" + this.getDuration() + ")";
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null; for example, start and duration
        // hashes of 2 and 5 give 2 * 31 + 5 = 67.
        int n = this.startTime.hashCode() * 31;
        return this.duration.hashCode() + n;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShareTicketScreenEvent)) {
            return false;
        } else {
            ShareTicketScreenEvent other = (ShareTicketScreenEvent)o;
            // Only startTime and then duration are compared, because the labels passed to the
            // superclass are the same for every instance.
            if (!v.u(this.startTime, other.startTime)) {
                return false;
            } else {
                return v.u(this.duration, other.duration);
            }
        }
    }
}
