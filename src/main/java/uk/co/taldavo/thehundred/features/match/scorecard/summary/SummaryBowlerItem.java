/*
 * Wraps one bowler as a summary-scorecard row of view type 5. The row label is the bowler's id.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.Bowler;

public final class SummaryBowlerItem extends SummaryScorecardItem {
    public final Bowler bowler;

    public SummaryBowlerItem(Bowler bowler) {
        super(bowler.id, 5);
        Preconditions.checkNotNullParameter(bowler, "bowler");
        this.bowler = bowler;
    }
}
