/*
 * Wraps one batter as a summary-scorecard row of view type 4. The row label is the batter's id.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.Batter;

public final class SummaryBatterItem extends SummaryScorecardItem {
    public final Batter batter;

    public SummaryBatterItem(Batter batter) {
        super(batter.id, 4);
        Preconditions.checkNotNullParameter(batter, "batter");
        this.batter = batter;
    }
}
