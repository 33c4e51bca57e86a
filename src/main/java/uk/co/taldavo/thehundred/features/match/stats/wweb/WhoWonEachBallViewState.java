/*
 * Value holding the tab list and the two per-innings item lists that the pager adapter's fields
 * mirror. Equality, hashing and the string form all cover the same three lists, compared by list
 * equality rather than identity. Two states built from equal lists are therefore equal and hash
 * alike.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb;


import java.util.List;
import java.util.Objects;

public final class WhoWonEachBallViewState {
    public final List tabs;
    public final List firstInningWhoWonEachBallItems;
    public final List secondInningWhoWonEachBallItems;

    public WhoWonEachBallViewState(List tabs, List firstInningWhoWonEachBallItems, List secondInningWhoWonEachBallItems) {
        this.tabs = tabs;
        this.firstInningWhoWonEachBallItems = firstInningWhoWonEachBallItems;
        this.secondInningWhoWonEachBallItems = secondInningWhoWonEachBallItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhoWonEachBallViewState)) {
            return false;
        }
        WhoWonEachBallViewState other = (WhoWonEachBallViewState) o;
        // Objects.equals lets a null list equal only another null list here.
        if (!Objects.equals(tabs, other.tabs)) {
            return false;
        }
        if (!Objects.equals(firstInningWhoWonEachBallItems, other.firstInningWhoWonEachBallItems)) {
            return false;
        }
        if (!Objects.equals(secondInningWhoWonEachBallItems, other.secondInningWhoWonEachBallItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing dereferences each list, so it needs all three non-null. It
        // computes (tabs*31 + first)*31 + second; for example, list hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        int result = tabs.hashCode() * 31;
        int combined = (firstInningWhoWonEachBallItems.hashCode() + result) * 31;
        return secondInningWhoWonEachBallItems.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ViewState(tabs=" + tabs + ", firstInningWhoWonEachBallItems=" + firstInningWhoWonEachBallItems
                + ", secondInningWhoWonEachBallItems=" + secondInningWhoWonEachBallItems + ")";
    }
}
