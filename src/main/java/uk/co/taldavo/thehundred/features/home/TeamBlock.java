/*
 * Wraps a single team as a home item with the fixed key TEAM and view type 10.
 */
package uk.co.taldavo.thehundred.features.home;

import uk.co.taldavo.thehundred.domain.Team;

public final class TeamBlock extends HomeItem {
    public final Team team;

    public TeamBlock(Team team) {
        super("TEAM", 10);
        this.team = team;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamBlock)) {
            return false;
        }
        // Teams are compared by reference, not through equals.
        return this.team == ((TeamBlock) obj).team;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when team is null.
        return this.team.hashCode();
    }

    @Override
    public final String toString() {
        return "TeamBlock(team=" + this.team + ")";
    }
}
