/*
 * Value holder for the lineups screen: the home team, away team and officials lists, each checked
 * non-null when built. Equality and hashing use all three lists by content in field order.
 */
package uk.co.taldavo.thehundred.features.match.lineups;


import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

public final class LineupsViewState {
    public final List homeTeam;
    public final List awayTeam;
    public final List officials;

    public LineupsViewState(List homeTeam, List awayTeam, List officials) {
        // All three checks run before any field is assigned.
        Preconditions.checkNotNullParameter(homeTeam, "homeTeam");
        Preconditions.checkNotNullParameter(awayTeam, "awayTeam");
        Preconditions.checkNotNullParameter(officials, "officials");
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.officials = officials;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineupsViewState)) {
            return false;
        }
        LineupsViewState lineupsViewState = (LineupsViewState) obj;
        // Compared in field order, stopping at the first pair that differs.
        return Preconditions.areEqual(this.homeTeam, lineupsViewState.homeTeam) && Preconditions.areEqual(this.awayTeam, lineupsViewState.awayTeam) && Preconditions.areEqual(this.officials, lineupsViewState.officials);
    }

    @Override
    public final int hashCode() {
        // Computes (home*31 + away)*31 + officials; for example, hashes 2, 3 and 4 give
        // (62+3)*31+4 = 2019.
        return this.officials.hashCode() + (this.awayTeam.hashCode() + this.homeTeam.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // Each list prints with its own toString inside a ViewState(...) wrapper.
        return "ViewState(homeTeam=" + this.homeTeam + ", awayTeam=" + this.awayTeam + ", officials=" + this.officials + ')';
    }
}
