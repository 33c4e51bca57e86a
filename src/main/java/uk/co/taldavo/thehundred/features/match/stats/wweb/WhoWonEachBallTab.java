/*
 * Base for pager tabs, pairing a title with a view type code: data tabs pass 0, empty tabs 1.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb;

public abstract class WhoWonEachBallTab {
    public final String title;
    public final int viewType;

    public WhoWonEachBallTab(String title, int viewType) {
        this.title = title;
        this.viewType = viewType;
    }
}
