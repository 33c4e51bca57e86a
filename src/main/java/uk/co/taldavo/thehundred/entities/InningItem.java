/*
 * Holds the score state of one innings as immutable fields. The counts runs, wickets, balls,
 * ballsLimit and ballsLeft are primitive ints, while target, runsNeeded and wicketsLeft are boxed
 * Integers that may be null. equals and hashCode walk the same ten fields in declaration order, so
 * equal objects hash alike.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class InningItem {
    public final int inningsNumber;
    public final String battingTeamId;
    public final int runs;
    public final int wickets;
    public final int balls;
    public final int ballsLimit;
    /**
     * Boxed so it can be absent. hashCode adds 0 when this, runsNeeded or wicketsLeft is null.
     */
    public final Integer target;
    public final int ballsLeft;
    public final Integer runsNeeded;
    public final Integer wicketsLeft;

    /**
     * Stores each argument as given. It does not check that balls stays within ballsLimit, or that
     * ballsLeft matches ballsLimit minus balls, so callers must pass consistent values.
     */
    public InningItem(int inningsNumber, String battingTeamId, int runs, int wickets, int balls, int ballsLimit, Integer target, int ballsLeft, Integer runsNeeded, Integer wicketsLeft) {
        this.inningsNumber = inningsNumber;
        this.battingTeamId = battingTeamId;
        this.runs = runs;
        this.wickets = wickets;
        this.balls = balls;
        this.ballsLimit = ballsLimit;
        this.target = target;
        this.ballsLeft = ballsLeft;
        this.runsNeeded = runsNeeded;
        this.wicketsLeft = wicketsLeft;
    }

    /**
     * Primitive fields are compared with !=, and the String and Integer fields through
     * Preconditions.areEqual. Returns false at the first mismatch, so the check order affects only
     * how early it exits, not the result.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InningItem)) {
            return false;
        }
        InningItem inningItem = (InningItem) obj;
        if (this.inningsNumber != inningItem.inningsNumber) {
            return false;
        }
        if (!Preconditions.areEqual(this.battingTeamId, inningItem.battingTeamId)) {
            return false;
        }
        if (this.runs != inningItem.runs) {
            return false;
        }
        if (this.wickets != inningItem.wickets) {
            return false;
        }
        if (this.balls != inningItem.balls) {
            return false;
        }
        if (this.ballsLimit != inningItem.ballsLimit) {
            return false;
        }
        if (!Preconditions.areEqual(this.target, inningItem.target)) {
            return false;
        }
        if (this.ballsLeft != inningItem.ballsLeft) {
            return false;
        }
        if (!Preconditions.areEqual(this.runsNeeded, inningItem.runsNeeded)) {
            return false;
        }
        if (!Preconditions.areEqual(this.wicketsLeft, inningItem.wicketsLeft)) {
            return false;
        }
        return true;
    }

    /**
     * battingTeamId is hashed without a null guard, so hashCode needs it non-null. Each step
     * multiplies by 31 and adds the next field, for example inningsNumber 1 gives 31 before the
     * team id is added.
     */
    public int hashCode() {
        int result = ((((((((((Integer.hashCode(this.inningsNumber) * 31) + this.battingTeamId.hashCode()) * 31) + Integer.hashCode(this.runs)) * 31) + Integer.hashCode(this.wickets)) * 31) + Integer.hashCode(this.balls)) * 31) + Integer.hashCode(this.ballsLimit)) * 31;
        result = (result + (this.target == null ? 0 : this.target.hashCode())) * 31;
        result = (result + Integer.hashCode(this.ballsLeft)) * 31;
        result = (result + (this.runsNeeded == null ? 0 : this.runsNeeded.hashCode())) * 31;
        return result + (this.wicketsLeft == null ? 0 : this.wicketsLeft.hashCode());
    }

    public String toString() {
        return "InningItem(inningsNumber=" + this.inningsNumber + ", battingTeamId=" + this.battingTeamId + ", runs=" + this.runs + ", wickets=" + this.wickets + ", balls=" + this.balls + ", ballsLimit=" + this.ballsLimit + ", target=" + this.target + ", ballsLeft=" + this.ballsLeft + ", runsNeeded=" + this.runsNeeded + ", wicketsLeft=" + this.wicketsLeft + ")";
    }
}
