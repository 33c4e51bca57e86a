/*
 * Abstract base holding a text label and an integer type code, fixed at construction.
 */
package uk.co.taldavo.thehundred.features.team.stats;

public abstract class BaseStatItem {
    public final String label;
    public final int type;

    public BaseStatItem(String label, int type) {
        this.label = label;
        this.type = type;
    }
}
