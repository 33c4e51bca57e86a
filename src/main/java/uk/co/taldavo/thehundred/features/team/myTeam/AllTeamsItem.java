/*
 * A row with no data, marked by the fixed title ALL_TEAMS and type 0.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

public final class AllTeamsItem extends MyTeamItem {
    public AllTeamsItem() {
        super("ALL_TEAMS", 0);
    }
}
