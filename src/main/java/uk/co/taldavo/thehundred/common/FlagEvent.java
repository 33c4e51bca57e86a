/*
 * A navigation event naming a team, which may be null, and a women flag. It is compared and hashed
 * on both values.
 */
package uk.co.taldavo.thehundred.common;

import uk.co.taldavo.thehundred.domain.Team;

public final class FlagEvent extends NavigationEvent {
    public final Team team;
    public final boolean women;

    public FlagEvent(Team team, boolean women) {
        this.team = team;
        this.women = women;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagEvent)) {
            return false;
        }
        FlagEvent that = (FlagEvent) obj;
        return this.team == that.team &&
                this.women == that.women;
    }

    @Override
    public final int hashCode() {
        // A null team hashes as 0, so (null, true) gives 0 * 31 + 1 = 1.
        int result = this.team == null ? 0 : this.team.hashCode();
        return (result * 31) + (this.women ? 1 : 0);
    }

    public final String toString() {
        return "StatsListScreenEvent(team=" + this.team + ", women=" + this.women + ")";
    }
}
