/*
 * Navigation event value naming a team, a women flag and an optional fixture string. equals,
 * hashCode and toString use all three.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.domain.Team;

public final class TeamFixturesScreenEvent extends NavigationEvent {
    public final Team team;
    public final boolean women;
    public final String fixture;

    public TeamFixturesScreenEvent(Team team, boolean women, String fixture) {
        super();

        // Team must be non-null because hashCode calls team.hashCode() without a guard; fixture
        // may be null.
        Preconditions.checkNotNullParameter(team, "team");

        this.team = team;
        this.women = women;
        this.fixture = fixture;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof TeamFixturesScreenEvent)) return false;

        TeamFixturesScreenEvent that = (TeamFixturesScreenEvent) o;

        // Team is compared by reference, not by equals.
        if (this.team != that.team) return false;
        if (women != that.women) return false;
        if (!Preconditions.areEqual(fixture, that.fixture)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: team hash 2, women true and a null fixture give (2 * 31 + 1) * 31 + 0 = 1953.
        int result = team.hashCode() * 31;
        result += (women ? 1 : 0);
        result *= 31;
        result += fixture != null ? fixture.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "TeamFixturesScreenEvent(team=" + team
                + ", women=" + women
                + ", fixture=" + fixture
                + ')';
    }
}
