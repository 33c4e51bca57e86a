/*
 * Placeholder tab with view type 1, titled by a fresh random UUID string, so any two instances get
 * different titles.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb;

public final class WhoWonEachBallEmptyTab extends WhoWonEachBallTab {

    public static final WhoWonEachBallEmptyTab DEFAULT = new WhoWonEachBallEmptyTab();

    public WhoWonEachBallEmptyTab() {
        super(java.util.UUID.randomUUID().toString(), 1);
    }

}
