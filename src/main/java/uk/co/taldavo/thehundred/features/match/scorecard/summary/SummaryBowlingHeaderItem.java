/*
 * Summary bowling column-header row of view type 3, with a fixed label that is the same every
 * time.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

public final class SummaryBowlingHeaderItem extends SummaryScorecardItem {

    public static final SummaryBowlingHeaderItem instance = new SummaryBowlingHeaderItem();

    public SummaryBowlingHeaderItem() {
        super("BowlingPointsHeader", 3);
    }
}
