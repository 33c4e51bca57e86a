/*
 * Base type for every full-scorecard row. It carries a string label and an int view type; the row
 * kinds shown here use types 0 to 5 and 7.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

public abstract class FullScorecardItem {

    public final String label;
    public final int viewType;

    public FullScorecardItem(String label, int viewType) {
        this.label = label;
        this.viewType = viewType;
    }
}
