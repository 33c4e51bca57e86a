package uk.co.taldavo.thehundred.features.match.scorecard.full;

public final class FullBowlingHeaderItem extends FullScorecardItem {
    public static final FullBowlingHeaderItem instance = new FullBowlingHeaderItem();

    /**
     * Shared singleton with view type 4.
     */
    public FullBowlingHeaderItem() {
        super(androidx.sqlite.db.framework.d.n("toString(...)"), 4);
    }
}
