package uk.co.taldavo.thehundred.features.match.stats.wweb;

/**
 * Placeholder tab with view type 1; DEFAULT is a shared instance.
 */
public final class WhoWonEachBallEmptyTab extends WhoWonEachBallTab {

    public static final WhoWonEachBallEmptyTab DEFAULT = new WhoWonEachBallEmptyTab();

    public WhoWonEachBallEmptyTab() {
        super(androidx.sqlite.db.framework.d.n("toString(...)"), 1);
    }

}
