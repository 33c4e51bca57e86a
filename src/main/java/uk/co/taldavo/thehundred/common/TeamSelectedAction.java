/*
 * Navigation event naming a Team; two events are equal only when they hold the very same Team
 * object.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.domain.Team;

public final class TeamSelectedAction extends NavigationEvent {
    public final Team team;

    public TeamSelectedAction(Team team) {
        Preconditions.checkNotNullParameter(team, "team");
        this.team = team;
    }

    @Override
    public String toString() {
        return "MyTeamScreenEvent(team=" + this.team + ")";
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since the same Team reference always yields the same hash.
        return this.team.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TeamSelectedAction) {
                TeamSelectedAction that = (TeamSelectedAction)other;
                // Compared by reference with ==, not with equals, so an equal but distinct Team
                // object does not match.
                if (this.team == that.team) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
