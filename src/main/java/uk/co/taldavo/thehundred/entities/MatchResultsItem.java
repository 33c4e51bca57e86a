/*
 * Holds a home and an away team with their table positions, each side's list of matches, and a
 * women's flag. The constructor rejects a null homeTeam or awayTeam and stores both lists as
 * passed, without copying. equals checks the seven fields in declaration order, and hashCode folds
 * the same seven with the multiply-by-31 scheme, the flag adding 1 or 0.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.ArrayList;
import java.util.List;

import uk.co.taldavo.thehundred.domain.Team;

public final class MatchResultsItem {
    public final Team homeTeam;
    public final Team awayTeam;
    public final int homeTeamPosition;
    public final int awayTeamPosition;
    public final List homeTeamMatches;
    public final List awayTeamMatches;
    public final boolean isWomens;

    /**
     * Takes ArrayList parameters but stores them in raw List fields. The lists are not
     * null-checked, yet hashCode calls hashCode on both, so they must be non-null.
     */
    public MatchResultsItem(Team homeTeam, Team awayTeam, int homeTeamPosition, int awayTeamPosition, ArrayList homeTeamMatches, ArrayList awayTeamMatches, boolean isWomens) {
        Preconditions.checkNotNullParameter(homeTeam, "homeTeam");
        Preconditions.checkNotNullParameter(awayTeam, "awayTeam");
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.homeTeamPosition = homeTeamPosition;
        this.awayTeamPosition = awayTeamPosition;
        this.homeTeamMatches = homeTeamMatches;
        this.awayTeamMatches = awayTeamMatches;
        this.isWomens = isWomens;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchResultsItem)) {
            return false;
        }
        MatchResultsItem matchResultsItem = (MatchResultsItem) obj;
        // Teams are compared by reference with ==, positions by value, and the match lists through
        // Preconditions.areEqual.
        if (this.homeTeam != matchResultsItem.homeTeam) {
            return false;
        }
        if (this.awayTeam != matchResultsItem.awayTeam) {
            return false;
        }
        if (this.homeTeamPosition != matchResultsItem.homeTeamPosition) {
            return false;
        }
        if (this.awayTeamPosition != matchResultsItem.awayTeamPosition) {
            return false;
        }
        if (!Preconditions.areEqual(this.homeTeamMatches, matchResultsItem.homeTeamMatches)) {
            return false;
        }
        if (!Preconditions.areEqual(this.awayTeamMatches, matchResultsItem.awayTeamMatches)) {
            return false;
        }
        if (this.isWomens != matchResultsItem.isWomens) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field. For example, team
        // hashes 1 and 2 give 1*31 + 2 = 33 before the positions are folded in. Overflow wraps
        // silently.
        return (((((((((((this.homeTeam.hashCode() * 31) + this.awayTeam.hashCode()) * 31) + Integer.hashCode(this.homeTeamPosition)) * 31) + Integer.hashCode(this.awayTeamPosition)) * 31) + this.homeTeamMatches.hashCode()) * 31) + this.awayTeamMatches.hashCode()) * 31) + (this.isWomens ? 1 : 0);
    }

    public String toString() {
        return "MatchResultsItem(homeTeam=" + this.homeTeam + ", awayTeam=" + this.awayTeam + ", homeTeamPosition=" + this.homeTeamPosition + ", awayTeamPosition=" + this.awayTeamPosition + ", homeTeamMatches=" + this.homeTeamMatches + ", awayTeamMatches=" + this.awayTeamMatches + ", isWomens=" + this.isWomens + ")";
    }
}
