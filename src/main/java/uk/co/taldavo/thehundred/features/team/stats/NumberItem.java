/*
 * List item of type 0 whose label is its value written as text.
 */
package uk.co.taldavo.thehundred.features.team.stats;

public final class NumberItem extends BaseListItem {
    public final int value;

    public NumberItem(int value) {
        super(String.valueOf(value), 0);
        this.value = value;
    }
}
