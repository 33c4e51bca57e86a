/*
 * Row with no data, the fixed title PARTNER and type 1.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

public final class PartnerItem extends MyTeamItem {
    public PartnerItem() {
        super("PARTNER", 1);
    }
}
