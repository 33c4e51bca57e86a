/*
 * A navigation event for a stats detail screen that names a stat, a team and a gender. Stat and
 * gender pass not-null checks in the constructor, while team may be null.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.entities.Gender;
import uk.co.taldavo.thehundred.entities.PlayerStat;

public final class StatsDetailScreenEvent extends NavigationEvent {
    public final PlayerStat stat;
    public final Team team;
    public final Gender gender;

    /**
     * The arguments come in the order team, gender, stat, but the fields are declared as stat,
     * team, gender; equals, hashCode and toString all follow the field order.
     */
    public StatsDetailScreenEvent(Team team, Gender gender, PlayerStat stat) {
        Preconditions.checkParameterNotNull(stat, "stat");
        Preconditions.checkParameterNotNull(gender, "gender");
        this.stat = stat;
        this.team = team;
        this.gender = gender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsDetailScreenEvent)) {
            return false;
        }
        StatsDetailScreenEvent that = (StatsDetailScreenEvent) obj;
        return this.stat == that.stat &&
                this.team == that.team &&
                this.gender == that.gender;
    }

    @Override
    public final int hashCode() {
        int result = stat.hashCode();
        // A null team adds 0 at this step, so the result is (stat hash * 31 + 0) * 31 + gender
        // hash.
        result = (result * 31) + (this.team == null ? 0 : this.team.hashCode());
        return (result * 31) + this.gender.hashCode();
    }

    public final String toString() {
        return "StatsDetailScreenEvent(stat=" + this.stat + ", team=" + this.team + ", gender=" + this.gender + ")";
    }
}
