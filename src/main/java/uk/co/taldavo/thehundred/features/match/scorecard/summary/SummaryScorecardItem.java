/*
 * Base type for every summary-scorecard row. It carries a string label and an int view type; the
 * row kinds shown here use types 0 to 7.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

public abstract class SummaryScorecardItem {

    public final String label;
    public final int viewType;

    public SummaryScorecardItem(String label, int viewType) {
        this.label = label;
        this.viewType = viewType;
    }
}
