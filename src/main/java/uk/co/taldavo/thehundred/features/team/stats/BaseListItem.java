/*
 * Abstract base for list entries, holding a text label and an integer type code.
 */
package uk.co.taldavo.thehundred.features.team.stats;

/**
 * Subclasses pick the type code: NumberItem and PlayerStatDetailItem pass 0, PlayerStatTitleItem
 * and PlayerStatValueItem pass 1, IndexItem and PlayerStatLabelItem pass 2.
 */
public abstract class BaseListItem {
    public final String label;
    public final int type;

    public BaseListItem(String label, int type) {
        this.label = label;
        this.type = type;
    }
}
