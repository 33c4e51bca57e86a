/*
 * Holds one extras row of a scorecard: an int title, optional sub-text as either a ResourceText or
 * a String, and an optional value string. A bit mask in the constructor can force any of the three
 * optional fields to null. equals and hashCode allow each of them to be null.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ScorecardExtraItem {
    public final int title;
    public final ResourceText subTextResource;
    public final String subText;
    public final String value;

    // Bits 2, 4 and 8 of defaultsMask replace subTextResource, subText and value with null.
    public ScorecardExtraItem(int title, ResourceText subTextResource, String subText, String value, int defaultsMask) {
        this.title = title;
        // For example, defaultsMask 6 (2 | 4) nulls subTextResource and subText but keeps value,
        // and mask 0 keeps all three. Bit 1 is never read.
        this.subTextResource = (defaultsMask & 2) != 0 ? null : subTextResource;
        this.subText = (defaultsMask & 4) != 0 ? null : subText;
        this.value = (defaultsMask & 8) != 0 ? null : value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardExtraItem)) {
            return false;
        }
        ScorecardExtraItem scorecardExtraItem = (ScorecardExtraItem) obj;
        // title is compared by value, the remaining fields through Preconditions.areEqual.
        if (this.title != scorecardExtraItem.title) {
            return false;
        }
        if (!Preconditions.areEqual(this.subTextResource, scorecardExtraItem.subTextResource)) {
            return false;
        }
        if (!Preconditions.areEqual(this.subText, scorecardExtraItem.subText)) {
            return false;
        }
        if (!Preconditions.areEqual(this.value, scorecardExtraItem.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Any of the three optional fields may be null after the mask is applied, so each adds 0
        // when null.
        int hashCode = Integer.hashCode(this.title) * 31;
        ResourceText resourceText = this.subTextResource;
        int subTextResourceHash = resourceText == null ? 0 : resourceText.hashCode();
        int result = (hashCode + subTextResourceHash) * 31;
        String subText = this.subText;
        int subTextHash = subText == null ? 0 : subText.hashCode();
        result = (result + subTextHash) * 31;
        String value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return "ScorecardExtraItem(title=" + this.title + ", subTextResource=" + this.subTextResource + ", subText=" + this.subText + ", value=" + this.value + ")";
    }
}
