/*
 * Immutable snapshot of the venue screen's lists: allVenues, a filteredVenues list that may be
 * null, and pcbs. It has value-style equality, hashing and text form, and copy$default builds a
 * changed copy from a bit mask.
 */
package uk.co.taldavo.thehundred.features.venues;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.List;

public final class ViewState {
    public final List allVenues;
    public final List filteredVenues;
    public final List pcbs;

    public ViewState(List allVenues, List filteredVenues, List pcbs) {
        v.Q(allVenues, "allVenues");
        v.Q(pcbs, "pcbs");
        this.allVenues = allVenues;
        this.filteredVenues = filteredVenues;
        this.pcbs = pcbs;
    }

    /**
     * Each set mask bit keeps the old field (1 allVenues, 2 filteredVenues, 4 pcbs). For example,
     * mask 5 keeps allVenues and pcbs and uses only the given filteredVenues.
     */
    public static ViewState copy$default(ViewState viewState, List allVenues, List filteredVenues, List pcbs, int mask) {
        if ((mask & 1) != 0) {
            allVenues = viewState.allVenues;
        }
        if ((mask & 2) != 0) {
            filteredVenues = viewState.filteredVenues;
        }
        if ((mask & 4) != 0) {
            pcbs = viewState.pcbs;
        }
        v.Q(allVenues, "allVenues");
        v.Q(pcbs, "pcbs");
        return new ViewState(allVenues, filteredVenues, pcbs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) other;
        if (!v.u(this.allVenues, viewState.allVenues)) {
            return false;
        }
        // Fields are compared in declaration order, and pcbs is checked only once both earlier
        // lists match.
        if (v.u(this.filteredVenues, viewState.filteredVenues)) {
            return v.u(this.pcbs, viewState.pcbs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with a null filteredVenues counting as 0. For
        // example, hashes a, null, c give (a*31 + 0)*31 + c; only filteredVenues is null-guarded.
        int hashCode = this.allVenues.hashCode() * 31;
        List list = this.filteredVenues;
        return this.pcbs.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ViewState(allVenues=" + this.allVenues + ", filteredVenues=" + this.filteredVenues + ", pcbs=" + this.pcbs + ")";
    }
}
