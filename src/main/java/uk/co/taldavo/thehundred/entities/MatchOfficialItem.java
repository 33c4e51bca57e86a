/*
 * Wraps a single name, which the constructor rejects if null through checkNotNullParameter.
 * Instances are compared, hashed and printed by that name alone.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MatchOfficialItem {
    public final String name;

    public MatchOfficialItem(String name) {
        Preconditions.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchOfficialItem)) {
            return false;
        }
        return Preconditions.areEqual(this.name, ((MatchOfficialItem) obj).name);
    }

    public int hashCode() {
        // Needs no null guard because the constructor refuses a null name.
        return this.name.hashCode();
    }

    public String toString() {
        return "MatchOfficialItem(name=" + this.name + ")";
    }
}
