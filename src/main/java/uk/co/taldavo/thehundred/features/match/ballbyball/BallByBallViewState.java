/*
 * Value holder for the ball-by-ball screen: the tab list plus the rows for each innings, all three
 * checked non-null when built. Equality and hashing both use all three lists by content in the
 * same field order, so two states built from equal lists compare equal and hash alike.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;


import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

public final class BallByBallViewState {
    public final List tabs;
    public final List firstInningBallByBallItems;
    public final List secondInningBallByBallItems;

    public BallByBallViewState(List tabs, List firstInningBallByBallItems, List secondInningBallByBallItems) {
        // All three checks run before any field is assigned.
        Preconditions.checkNotNullParameter(tabs, "tabs");
        Preconditions.checkNotNullParameter(firstInningBallByBallItems, "firstInningBallByBallItems");
        Preconditions.checkNotNullParameter(secondInningBallByBallItems, "secondInningBallByBallItems");
        this.tabs = tabs;
        this.firstInningBallByBallItems = firstInningBallByBallItems;
        this.secondInningBallByBallItems = secondInningBallByBallItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BallByBallViewState)) {
            return false;
        }
        BallByBallViewState ballByBallViewState = (BallByBallViewState) obj;
        // The lists are compared with Preconditions.areEqual in field order, and the check stops
        // at the first pair that differs.
        return Preconditions.areEqual(this.tabs, ballByBallViewState.tabs) && Preconditions.areEqual(this.firstInningBallByBallItems, ballByBallViewState.firstInningBallByBallItems) && Preconditions.areEqual(this.secondInningBallByBallItems, ballByBallViewState.secondInningBallByBallItems);
    }

    @Override
    public final int hashCode() {
        // Computes (tabs*31 + first)*31 + second; for example, hashes 1, 2 and 3 give (31+2)*31+3
        // = 1026.
        return this.secondInningBallByBallItems.hashCode() + (this.firstInningBallByBallItems.hashCode() + this.tabs.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // Each list prints with its own toString inside a ViewState(...) wrapper.
        return "ViewState(tabs=" + this.tabs + ", firstInningBallByBallItems=" + this.firstInningBallByBallItems + ", secondInningBallByBallItems=" + this.secondInningBallByBallItems + ')';
    }
}
