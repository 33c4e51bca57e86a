package uk.co.taldavo.thehundred.features.match.scorecard.full;

public final class FullBattingHeaderItem extends FullScorecardItem {
    public static final FullBattingHeaderItem instance = new FullBattingHeaderItem();

    /**
     * Shared singleton; it has no data, so one instance serves every innings.
     */
    public FullBattingHeaderItem() {
        super(androidx.sqlite.db.framework.d.n("toString(...)"), 1);
    }
}
