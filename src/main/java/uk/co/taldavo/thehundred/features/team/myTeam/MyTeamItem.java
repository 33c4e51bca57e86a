/*
 * Base for the My Team row classes: title holds an identifying string and typeId the row type
 * number that each subclass fixes.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

public abstract class MyTeamItem {
    public final String title;
    public final int typeId;

    public MyTeamItem(String title, int typeId) {
        this.title = title;
        this.typeId = typeId;
    }
}
