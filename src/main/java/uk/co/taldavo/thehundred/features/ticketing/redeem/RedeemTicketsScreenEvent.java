/*
 * Screen-tracking event for the redeem tickets screen. It passes the fixed text "Redeem tickets"
 * to the Screen superclass as both the screen name and the content description, with null in the
 * fourth position. Only startTime and duration are stored here, and equality, hashing and toString
 * use just those two.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

public final class RedeemTicketsScreenEvent extends TrackingEvent.Screen {
    public final ZonedDateTime startTime;
    public final Duration duration;

    /**
     * Neither argument is checked, but hashCode dereferences both, so callers must pass non-null
     * values.
     */
    public RedeemTicketsScreenEvent(ZonedDateTime startTime, Duration duration) {
        super("Redeem tickets", duration, startTime, null, "Redeem tickets");
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedeemTicketsScreenEvent)) return false;
        RedeemTicketsScreenEvent that = (RedeemTicketsScreenEvent) other;
        if (!Preconditions.areEqual(this.startTime, that.startTime)) return false;
        if (!Preconditions.areEqual(this.duration, that.duration)) return false;
        return true;
    }

    @Override
    public Duration getDuration() {
        return this.duration;
    }

    @Override
    public ZonedDateTime getStartTime() {
        return this.startTime;
    }

    @Override
    public int hashCode() {
        // Multiplies the startTime hash by 31 and adds the duration hash; hashes 4 and 5 give
        // 4*31+5 = 129.
        return this.duration.hashCode() + (this.startTime.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RedeemTicketsScreenTrackingEvent(startTime=" + this.startTime + ", duration=" + this.duration + ")";
    }
}
