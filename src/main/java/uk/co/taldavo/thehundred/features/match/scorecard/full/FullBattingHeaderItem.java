/*
 * Column-header row placed above the batters, view type 1, labelled with a random UUID.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

public final class FullBattingHeaderItem extends FullScorecardItem {
    /**
     * A single shared instance, so every page's list reuses the same object and label.
     */
    public static final FullBattingHeaderItem instance = new FullBattingHeaderItem();

    public FullBattingHeaderItem() {
        super(java.util.UUID.randomUUID().toString(), 1);
    }
}
