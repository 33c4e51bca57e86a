/*
 * Wraps a who-won-each-ball entity as a tab with view type 0, titled by its ball id when that id
 * is set.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb;

import uk.co.taldavo.thehundred.entities.WhoWonEachBallItem;

public final class WhoWonEachBallDataTab extends WhoWonEachBallTab {
    public final WhoWonEachBallItem data;

    public WhoWonEachBallDataTab(WhoWonEachBallItem data) {
        super(data.ballId == null ? androidx.sqlite.db.framework.d.n("toString(...)") : data.ballId, 0);
        this.data = data;
    }
}
