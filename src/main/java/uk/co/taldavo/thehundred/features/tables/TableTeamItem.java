/*
 * Team row of type 1 that pairs one team's standings with a click action; its text is the team id.
 */
package uk.co.taldavo.thehundred.features.tables;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TableTeamItem extends TableItem {
    public final kotlin.jvm.functions.Function0 onClick;
    public final TeamStandings team;

    public TableTeamItem(TeamStandings team, uk.co.taldavo.thehundred.features.polls.PollsActionLambda onClick) {
        // team must be non-null. Its int id becomes the text, so an id of 42 gives "42".
        super(String.valueOf(team.teamId), 1);
        this.team = team;
        this.onClick = onClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableTeamItem)) {
            return false;
        }
        // Both the standings and onClick are compared, so equality also depends on the action
        // object's own equals.
        if (!Preconditions.areEqual(this.team, ((TableTeamItem) obj).team)) {
            return false;
        } else {
            if (!Preconditions.areEqual(this.onClick, ((TableTeamItem) obj).onClick)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Dereferences onClick and team, combining them as the onClick hash plus 31 times the team
        // hash.
        return this.onClick.hashCode() + (this.team.hashCode() * 31);
    }

    public final String toString() {
        return "TableTeam(team=" + this.team + ", onClick=" + this.onClick + ')';
    }
}
