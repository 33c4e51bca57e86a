/*
 * Immutable holder for one Resource of stats, with equality based on that value alone.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import java.util.Objects;

import com.cysanix.network2.core.resource.Resource;

public final class StatsViewState {
    public final Resource stats;

    public StatsViewState(Resource stats) {
        this.stats = stats;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsViewState)) {
            return false;
        }
        StatsViewState other = (StatsViewState) o;
        // Objects.equals lets two states with null stats compare equal, and hashCode gives 0 for
        // null, which keeps the two methods consistent.
        if (!Objects.equals(stats, other.stats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Resource stats = this.stats;
        return stats == null ? 0 : stats.hashCode();
    }

    @Override
    public final String toString() {
        return "ViewState(stats=" + stats + ")";
    }
}
