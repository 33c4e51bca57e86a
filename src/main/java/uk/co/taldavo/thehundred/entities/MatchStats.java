/*
 * Groups six player-stat entries: most runs, most wickets and MVP, for both the home and the away
 * side. The constructor requires only the three home entries to be non-null. hashCode follows the
 * same split, calling home entries directly and guarding the away ones. equals compares all six
 * through Preconditions.areEqual.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MatchStats {
    public final PlayerStatsItem homeMostRuns;
    public final PlayerStatsItem awayMostRuns;
    public final PlayerStatsItem homeMostWickets;
    public final PlayerStatsItem awayMostWickets;
    public final PlayerStatsItem homeMVP;
    public final PlayerStatsItem awayMVP;

    /**
     * Checks only the home entries. A null away entry is accepted and stored as null.
     */
    public MatchStats(PlayerStatsItem homeMostRuns, PlayerStatsItem awayMostRuns, PlayerStatsItem homeMostWickets, PlayerStatsItem awayMostWickets, PlayerStatsItem homeMVP, PlayerStatsItem awayMVP) {
        Preconditions.checkNotNullParameter(homeMostRuns, "homeMostRuns");
        Preconditions.checkNotNullParameter(homeMostWickets, "homeMostWickets");
        Preconditions.checkNotNullParameter(homeMVP, "homeMVP");
        this.homeMostRuns = homeMostRuns;
        this.awayMostRuns = awayMostRuns;
        this.homeMostWickets = homeMostWickets;
        this.awayMostWickets = awayMostWickets;
        this.homeMVP = homeMVP;
        this.awayMVP = awayMVP;
    }

    /**
     * Returns false at the first differing entry, checked in the order home runs, away runs, home
     * wickets, away wickets, home MVP, away MVP.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchStats)) {
            return false;
        }
        MatchStats matchStats = (MatchStats) obj;
        if (!Preconditions.areEqual(this.homeMostRuns, matchStats.homeMostRuns)) {
            return false;
        }
        if (!Preconditions.areEqual(this.awayMostRuns, matchStats.awayMostRuns)) {
            return false;
        }
        if (!Preconditions.areEqual(this.homeMostWickets, matchStats.homeMostWickets)) {
            return false;
        }
        if (!Preconditions.areEqual(this.awayMostWickets, matchStats.awayMostWickets)) {
            return false;
        }
        if (!Preconditions.areEqual(this.homeMVP, matchStats.homeMVP)) {
            return false;
        }
        if (!Preconditions.areEqual(this.awayMVP, matchStats.awayMVP)) {
            return false;
        }
        return true;
    }

    /**
     * The away entries may be null and then count as 0, so a MatchStats with a null away entry
     * hashes just as construction and equals accept it.
     */
    public int hashCode() {
        // Home entries are called without a null guard, which relies on the constructor's checks.
        // The fold order matches the field order.
        return (((((((((this.homeMostRuns.hashCode() * 31) + (this.awayMostRuns == null ? 0 : this.awayMostRuns.hashCode())) * 31) + this.homeMostWickets.hashCode()) * 31) + (this.awayMostWickets == null ? 0 : this.awayMostWickets.hashCode())) * 31) + this.homeMVP.hashCode()) * 31) + (this.awayMVP == null ? 0 : this.awayMVP.hashCode());
    }

    public String toString() {
        return "MatchStats(homeMostRuns=" + this.homeMostRuns + ", awayMostRuns=" + this.awayMostRuns + ", homeMostWickets=" + this.homeMostWickets + ", awayMostWickets=" + this.awayMostWickets + ", homeMVP=" + this.homeMVP + ", awayMVP=" + this.awayMVP + ")";
    }
}
