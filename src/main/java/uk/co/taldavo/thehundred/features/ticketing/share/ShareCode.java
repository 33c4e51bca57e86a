/*
 * Immutable value holding a share code, optional event name, date string and venue, and the ticket
 * ids it covers; it extends ShareStateBase directly rather than ShareState. toString, hashCode and
 * equals all use the five fields in the same order, so values that are equal hash the same.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.ArrayList;
import java.util.List;

public final class ShareCode extends ShareStateBase {

    public final String code;
    public final String eventName;
    public final String dateString;
    public final String venue;
    /**
     * Declared as a raw List, but the constructor only accepts an ArrayList, which is stored by
     * reference.
     */
    public final List ticketIds;

    public ShareCode(String code, String eventName, String dateString, String venue, ArrayList ticketIds) {
        super();
        v.Q(code, "code");
        this.code = code;
        this.eventName = eventName;
        this.dateString = dateString;
        this.venue = venue;
        this.ticketIds = ticketIds;
    }

    @Override
    public final String toString() {
        return "ShareCode(code=" + this.code + ", eventName=" + this.eventName + ", dateString=" + this.dateString + ", venue=" + this.venue + ", ticketIds=" + this.ticketIds + ")";
    }

    @Override
    public final int hashCode() {
        // A null string adds 0 instead of its hash; with eventName, dateString and venue all null
        // the result is code.hashCode() * 923521 + ticketIds.hashCode(), since 31^4 = 923521.
        int result = this.code.hashCode() * 31 + (this.eventName == null ? 0 : this.eventName.hashCode());
        result = result * 31 + (this.dateString == null ? 0 : this.dateString.hashCode());
        result = result * 31 + (this.venue != null ? this.venue.hashCode() : 0);
        // code and ticketIds are dereferenced without a null test, so hashing needs both to be
        // non-null.
        result = result * 31 + this.ticketIds.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShareCode)) {
            return false;
        } else {
            ShareCode other = (ShareCode)o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!v.u(this.code, other.code)) {
                return false;
            } else if (!v.u(this.eventName, other.eventName)) {
                return false;
            } else if (!v.u(this.dateString, other.dateString)) {
                return false;
            } else if (!v.u(this.venue, other.venue)) {
                return false;
            } else {
                return v.u(this.ticketIds, other.ticketIds);
            }
        }
    }
}
