/*
 * Immutable tables state: a table resource, which may be null, and a finals list, with value
 * equality over both.
 */
package uk.co.taldavo.thehundred.features.tables;

import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;

public final class TablesViewState {
    public final Resource table;
    public final List finals;

    public TablesViewState(Resource table, List finals) {
        // Only finals goes through checkNotNullParameter, and hashCode calls finals.hashCode()
        // without a null test.
        Preconditions.checkNotNullParameter(finals, "finals");
        this.table = table;
        this.finals = finals;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TablesViewState)) {
            return false;
        }

        TablesViewState tablesViewState = (TablesViewState) obj;

        if (!Preconditions.areEqual(this.table, tablesViewState.table)) {
            return false;
        }

        if (!Preconditions.areEqual(this.finals, tablesViewState.finals)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        Resource resource = this.table;
        // Example: a null table and an empty finals list give 0*31 + 1 = 1, since an empty List
        // hashes to 1.
        return ((resource == null ? 0 : resource.hashCode()) * 31) + this.finals.hashCode();
    }

    public final String toString() {
        // The text is labelled ViewState, not TablesViewState.
        return "ViewState(table=" + this.table + ", finals=" + this.finals + ')';
    }
}
