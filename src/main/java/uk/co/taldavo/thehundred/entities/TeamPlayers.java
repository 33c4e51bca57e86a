/*
 * Pairs a team and a women's flag with that team's player list. Instances are compared, hashed and
 * printed over all three fields.
 */
package uk.co.taldavo.thehundred.entities;

import java.util.List;

import com.cysanix.cricviz.core.domain.Player;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public final class TeamPlayers {
    public final Team team;
    public final boolean isWomens;
    public final List<Player> players;

    /**
     * The parameter order differs from the field order: players comes first here but last in
     * equals, hashCode and toString. Nothing is null-checked here, while hashCode calls team and
     * players directly.
     */
    public TeamPlayers(List<Player> players, Team team, boolean isWomens) {
        this.team = team;
        this.isWomens = isWomens;
        this.players = players;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamPlayers)) {
            return false;
        }
        TeamPlayers teamPlayers = (TeamPlayers) obj;
        // team is compared by reference with ==, the flag by value, and players through
        // Preconditions.areEqual.
        if (this.team != teamPlayers.team) {
            return false;
        }
        if (this.isWomens != teamPlayers.isWomens) {
            return false;
        }
        if (!Preconditions.areEqual(this.players, teamPlayers.players)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.team.hashCode() * 31) + (this.isWomens ? 1 : 0)) * 31) + this.players.hashCode();
    }

    public String toString() {
        return "TeamPlayers(team=" + this.team + ", isWomens=" + this.isWomens + ", players=" + this.players + ")";
    }
}
