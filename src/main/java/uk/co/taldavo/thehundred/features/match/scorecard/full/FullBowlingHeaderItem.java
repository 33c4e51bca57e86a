/*
 * Column-header row placed above the bowlers, view type 4, labelled with a random UUID.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

public final class FullBowlingHeaderItem extends FullScorecardItem {
    /**
     * A single shared instance, reused by every page's list.
     */
    public static final FullBowlingHeaderItem instance = new FullBowlingHeaderItem();

    public FullBowlingHeaderItem() {
        super(java.util.UUID.randomUUID().toString(), 4);
    }
}
