/*
 * Total row of view type 7, labelled with a random UUID.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

public final class FullTotalItem extends FullScorecardItem {
    /**
     * A single shared instance appears twice in each page's list.
     */
    public static final FullTotalItem instance = new FullTotalItem();

    public FullTotalItem() {
        super(java.util.UUID.randomUUID().toString(), 7);
    }
}
