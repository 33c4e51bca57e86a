/*
 * A navigation event for one team's squad screen. It is compared and hashed by the team alone.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public final class SquadScreenEvent extends NavigationEvent {
    public final Team team;

    public SquadScreenEvent(Team team) {
        Preconditions.checkParameterNotNull(team, "team");
        this.team = team;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SquadScreenEvent)) {
            return false;
        }
        SquadScreenEvent that = (SquadScreenEvent) obj;
        return this.team == that.team;
    }

    @Override
    public final int hashCode() {
        // Uses the team's own hash, which matches equals since equals compares only the team.
        return this.team.hashCode();
    }

    public final String toString() {
        return "SquadScreenEvent(team=" + this.team + ")";
    }
}
