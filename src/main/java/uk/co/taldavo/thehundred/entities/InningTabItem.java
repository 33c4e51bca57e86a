/*
 * Pairs an innings phase with an int title. Instances are compared, hashed and printed by both
 * fields.
 */
package uk.co.taldavo.thehundred.entities;

import uk.co.taldavo.thehundred.features.match.InningsPhase;

public final class InningTabItem {
    public final InningsPhase inning;
    public final int title;

    public InningTabItem(InningsPhase inning, int title) {
        this.inning = inning;
        this.title = title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InningTabItem)) {
            return false;
        }
        InningTabItem inningTabItem = (InningTabItem) obj;
        // inning is compared by reference with ==, title by value.
        if (this.inning != inningTabItem.inning) {
            return false;
        }
        if (this.title != inningTabItem.title) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes title + 31 * hash of inning, and inning must be non-null here. For example,
        // title 5 with an inning hashing to 2 gives 5 + 62 = 67.
        return Integer.hashCode(this.title) + (this.inning.hashCode() * 31);
    }

    public String toString() {
        return "InningTabItem(inning=" + this.inning + ", title=" + this.title + ")";
    }
}
