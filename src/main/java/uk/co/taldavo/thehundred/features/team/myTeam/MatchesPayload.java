/*
 * Immutable value holding the fixture list, the result list and whether any fixture falls today.
 * Equality, hashing and the debug string are all built from these three fields: two payloads are
 * equal when both lists compare equal and the flags match.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MatchesPayload {
    public final List<uk.co.taldavo.thehundred.entities.FixtureItem> fixtures;
    public final List<uk.co.taldavo.thehundred.entities.FixtureItem> results;
    public final boolean anyFixturesToday;

    public MatchesPayload(List<uk.co.taldavo.thehundred.entities.FixtureItem> fixtures, List<uk.co.taldavo.thehundred.entities.FixtureItem> results, boolean anyFixturesToday) {
        this.fixtures = fixtures;
        this.results = results;
        this.anyFixturesToday = anyFixturesToday;
    }

    /**
     * The lists are compared with Preconditions.areEqual and then the flag with ==; the first
     * difference returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MatchesPayload)) {
            return false;
        }
        MatchesPayload other = (MatchesPayload) object;
        if (!Preconditions.areEqual(this.fixtures, other.fixtures)) {
            return false;
        }
        if (!Preconditions.areEqual(this.results, other.results)) {
            return false;
        }
        return this.anyFixturesToday == other.anyFixturesToday;
    }

    @Override
    public int hashCode() {
        // Works out to fixtures*961 + results*31 + flag, so equal payloads hash equally; e.g. a
        // fixtures hash of 2, a results hash of 3 and a true flag give (3 + 62) * 31 + 1 = 2016.
        // The trailing + 0 has no effect.
        return (((this.results.hashCode() + this.fixtures.hashCode() * 31) * 31 + (this.anyFixturesToday ? 1 : 0))) + 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MyTeamMatchesPayload(fixtures=");
        sb.append(this.fixtures);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", anyFixturesToday=");
        sb.append(this.anyFixturesToday);
        sb.append(")");
        return sb.toString();
    }
}
