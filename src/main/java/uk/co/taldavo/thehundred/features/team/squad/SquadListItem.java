/*
 * Base row for the squad list: a string key plus the view type that SquadAdapter returns from
 * getItemViewType.
 */
package uk.co.taldavo.thehundred.features.team.squad;

public abstract class SquadListItem {
    public final String key;
    public final int viewType;

    public SquadListItem(String key, int viewType) {
        this.key = key;
        this.viewType = viewType;
    }
}
