/*
 * MatchTab titled by match_centre_tab_stats. STATS is shared, and the pager maps it to
 * MatchStatsFragment.
 */
package uk.co.taldavo.thehundred.features.match;

import uk.co.taldavo.thehundred.R;

public final class StatsTab extends MatchTab {
    public static final StatsTab STATS = new StatsTab();

    public StatsTab() {
        super(R.string.match_centre_tab_stats);
    }
}
