/*
 * MatchTab titled by match_centre_tab_live. LIVE is shared, and the pager maps it to
 * MatchLiveFragment.
 */
package uk.co.taldavo.thehundred.features.match;

import uk.co.taldavo.thehundred.R;

public final class LiveTab extends MatchTab {

    public static final LiveTab LIVE = new LiveTab();

    public LiveTab() {
        super(R.string.match_centre_tab_live);
    }

}
