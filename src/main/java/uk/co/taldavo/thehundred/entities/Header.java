/*
 * Notification entry with no fields: every Header equals every other Header, and hashCode is a
 * constant combined from two string resource IDs, so equal headers always share a hash.
 */
package uk.co.taldavo.thehundred.entities;

import uk.co.taldavo.thehundred.R;

public final class Header extends NotificationEntry {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Header) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.notifications_item_match_header_subtitle) + (Integer.hashCode(R.string.notifications_item_match_header_title) * 31);
    }

    @Override
    public final String toString() {
        return "Header(title=2131886766, subtitle=2131886765)";
    }
}
