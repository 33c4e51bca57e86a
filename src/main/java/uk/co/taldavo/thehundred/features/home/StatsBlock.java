/*
 * Holds two maps of statistics as one home item under the fixed key STATS and view type 4. Two
 * blocks are equal when both maps match under v.u.
 */
package uk.co.taldavo.thehundred.features.home;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.Map;

public final class StatsBlock extends HomeItem {
    public final Map mensStats;
    public final Map womensStats;

    public StatsBlock(Map mensStats, Map womensStats) {
        super("STATS", 4);
        this.mensStats = mensStats;
        this.womensStats = womensStats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsBlock)) {
            return false;
        }
        StatsBlock statsBlock = (StatsBlock) obj;
        return v.u(this.mensStats, statsBlock.mensStats) && v.u(this.womensStats, statsBlock.womensStats);
    }

    @Override
    public final int hashCode() {
        // Both maps must be non-null here; for example, a mens hash of 2 and a womens hash of 3
        // give 3 + 2 * 31 = 65.
        return this.womensStats.hashCode() + (this.mensStats.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Stats(mensStats=" + this.mensStats + ", womensStats=" + this.womensStats + ")";
    }
}
