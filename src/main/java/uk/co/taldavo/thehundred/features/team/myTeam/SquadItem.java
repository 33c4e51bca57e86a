package uk.co.taldavo.thehundred.features.team.myTeam;

import java.util.List;

import uk.co.taldavo.thehundred.domain.Team;

/**
 * Squad section for one team; showHeader: its players are still loading (the row holds their places).
 */
public final class SquadItem extends MyTeamItem {
    public final Team team;
    public final List squad;
    public final boolean showHeader;

    public SquadItem(List squad, Team team, boolean showHeader) {
        super("SQUAD", 3);
        this.team = team;
        this.squad = squad;
        this.showHeader = showHeader;
    }
}
