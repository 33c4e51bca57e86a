/*
 * Holds one innings' scorecard. It has the batting and bowling teams, lists of batters, bowlers
 * and extras, and the wickets, balls and runs totals as strings. The lists are stored as passed,
 * without copying. equals checks the eight fields in declaration order, and hashCode folds the
 * same eight with the multiply-by-31 scheme.
 */
package uk.co.taldavo.thehundred.entities;

import java.util.ArrayList;
import java.util.List;

import uk.co.taldavo.thehundred.domain.Team;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ScorecardItem {
    public final Team battingTeam;
    public final Team bowlingTeam;
    public final List batters;
    public final List bowlers;
    /**
     * The totals are kept as strings, so equality compares text, not numbers: "7" and "07" are
     * different.
     */
    public final String wickets;
    public final String balls;
    public final String runs;
    public final List extras;

    /**
     * No argument is checked here. hashCode later calls both teams and all three lists directly,
     * so those must be non-null, while wickets, balls and runs may be null.
     */
    public ScorecardItem(Team battingTeam, Team bowlingTeam, ArrayList batters, ArrayList bowlers, String wickets, String balls, String runs, ArrayList extras) {
        this.battingTeam = battingTeam;
        this.bowlingTeam = bowlingTeam;
        this.batters = batters;
        this.bowlers = bowlers;
        this.wickets = wickets;
        this.balls = balls;
        this.runs = runs;
        this.extras = extras;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardItem)) {
            return false;
        }
        ScorecardItem scorecardItem = (ScorecardItem) obj;
        // Teams are compared by reference with ==. Lists and totals go through
        // Preconditions.areEqual.
        if (this.battingTeam != scorecardItem.battingTeam) {
            return false;
        }
        if (this.bowlingTeam != scorecardItem.bowlingTeam) {
            return false;
        }
        if (!Preconditions.areEqual(this.batters, scorecardItem.batters)) {
            return false;
        }
        if (!Preconditions.areEqual(this.bowlers, scorecardItem.bowlers)) {
            return false;
        }
        if (!Preconditions.areEqual(this.wickets, scorecardItem.wickets)) {
            return false;
        }
        if (!Preconditions.areEqual(this.balls, scorecardItem.balls)) {
            return false;
        }
        if (!Preconditions.areEqual(this.runs, scorecardItem.runs)) {
            return false;
        }
        if (!Preconditions.areEqual(this.extras, scorecardItem.extras)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = ((((((this.battingTeam.hashCode() * 31) + this.bowlingTeam.hashCode()) * 31) + this.batters.hashCode()) * 31) + this.bowlers.hashCode()) * 31;
        String wickets = this.wickets;
        int wicketsHash = wickets == null ? 0 : wickets.hashCode();
        int result = (hashCode + wicketsHash) * 31;
        String balls = this.balls;
        int ballsHash = balls == null ? 0 : balls.hashCode();
        result = (result + ballsHash) * 31;
        String runs = this.runs;
        int runsHash = runs == null ? 0 : runs.hashCode();
        // extras is folded in last, after runs. Reordering the steps would change the hash values
        // but not which objects are equal.
        return ((result + runsHash) * 31) + this.extras.hashCode();
    }

    public String toString() {
        return "ScorecardItem(battingTeam=" + this.battingTeam + ", bowlingTeam=" + this.bowlingTeam + ", batters=" + this.batters + ", bowlers=" + this.bowlers + ", wickets=" + this.wickets + ", balls=" + this.balls + ", runs=" + this.runs + ", extras=" + this.extras + ")";
    }
}
