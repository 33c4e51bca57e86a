/*
 * Wraps one batter as a full-scorecard row of view type 2.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.Batter;

public final class FullBatterItem extends FullScorecardItem {

    public final Batter batter;

    public FullBatterItem(Batter batter) {
        // The row label is the batter's id, so each batter row is keyed by its player.
        super(batter.id, 2);
        Preconditions.checkNotNullParameter(batter, "batter");
        this.batter = batter;
    }
}
