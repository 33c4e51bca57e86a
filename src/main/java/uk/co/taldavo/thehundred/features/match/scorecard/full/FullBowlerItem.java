/*
 * Wraps one bowler as a full-scorecard row of view type 5, keyed by the bowler's id.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.Bowler;

public final class FullBowlerItem extends FullScorecardItem {

    public final Bowler bowler;
    /**
     * The adapter passes false only for the last bowler in the innings and true for every other
     * one.
     */
    public final boolean hasSeparator;

    public FullBowlerItem(Bowler bowler, boolean hasSeparator) {
        super(bowler.id, 5);
        Preconditions.checkNotNullParameter(bowler, "bowler");
        this.bowler = bowler;
        this.hasSeparator = hasSeparator;
    }
}
