/*
 * MatchTab titled by match_centre_tab_scorecard. SCORECARD is shared, and the pager maps it to
 * MatchScorecardFragment.
 */
package uk.co.taldavo.thehundred.features.match;

import uk.co.taldavo.thehundred.R;

public final class ScorecardTab extends MatchTab {
    public static final ScorecardTab SCORECARD = new ScorecardTab();

    public ScorecardTab() {
        super(R.string.match_centre_tab_scorecard);
    }
}
