/*
 * Summary batting column-header row of view type 2, with a fixed label that is the same every
 * time.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

public final class SummaryBattingHeaderItem extends SummaryScorecardItem {

    public static final SummaryBattingHeaderItem instance = new SummaryBattingHeaderItem();

    public SummaryBattingHeaderItem() {
        super("BattingPointsHeader", 2);
    }
}
