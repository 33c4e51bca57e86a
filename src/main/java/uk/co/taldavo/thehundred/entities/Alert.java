/*
 * Immutable notification entry that pairs an int text resource with a raw list of tag names and a
 * checked flag. equals, hashCode and toString are built from these three fields, so two alerts
 * with the same values match as map keys and set members.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

public final class Alert extends NotificationEntry {
    public final boolean isChecked;

    public final List tagNames;

    public final int textRes;

    /**
     * No argument is checked here; hashCode calls tagNames.hashCode directly, so tagNames needs to
     * be non-null for hashing.
     */
    public Alert(int textRes, List tagNames, boolean isChecked) {
        this.textRes = textRes;
        this.tagNames = tagNames;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert)) {
            return false;
        }
        Alert alert = (Alert) obj;
        if (this.textRes != alert.textRes) {
            return false;
        }
        if (!Preconditions.areEqual(this.tagNames, alert.tagNames)) {
            return false;
        }
        if (this.isChecked != alert.isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: textRes 2 with an empty tag list (whose List hash is 1) gives (1 + 62) * 31 =
        // 1953, and a checked alert adds 1 for 1954.
        int result = (this.tagNames.hashCode() + Integer.hashCode(this.textRes) * 31) * 31;
        return result + (this.isChecked ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Alert(text=" + this.textRes + ", tagNames=" + this.tagNames + ", isChecked=" + this.isChecked + ")";
    }
}
