/*
 * Navigation event that opens a player's screen for a given competition and team. A null team is
 * rejected at construction.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.domain.Team;

public final class PlayerScreenEvent extends NavigationEvent {
    public final int compId;
    public final int playerId;
    public final Team team;

    public PlayerScreenEvent(int playerId, int compId, Team team) {
        Preconditions.checkNotNullParameter(team, "team");
        this.playerId = playerId;
        this.compId = compId;
        this.team = team;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerScreenEvent)) {
            return false;
        }
        PlayerScreenEvent playerScreenEvent = (PlayerScreenEvent) obj;
        // team is compared with ==, so two events are equal only when they hold the same Team
        // instance and equal player and competition ids.
        return this.playerId == playerScreenEvent.playerId && this.compId == playerScreenEvent.compId && this.team == playerScreenEvent.team;
    }

    @Override
    public final int hashCode() {
        // team.hashCode() is called without a check; the constructor's null check keeps it from
        // throwing.
        return this.team.hashCode() + android.support.v4.media.a.c(this.compId, Integer.hashCode(this.playerId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "PlayerScreenEvent(playerId=" + this.playerId + ", compId=" + this.compId + ", team=" + this.team + ')';
    }
}
