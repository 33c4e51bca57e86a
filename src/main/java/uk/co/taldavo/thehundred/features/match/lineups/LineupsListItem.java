/*
 * Base row for the nested lineups list, holding a label and a view type. The subclasses shown use
 * 0 for player, 1 for officials header, 2 for official and 3 for spacer.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

public abstract class LineupsListItem {
    public final String label;
    public final int viewType;

    public LineupsListItem(String label, int viewType) {
        this.label = label;
        this.viewType = viewType;
    }
}
