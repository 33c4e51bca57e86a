/*
 * MatchTab titled by match_centre_tab_attend. ATTEND is a shared instance, and MatchPagerAdapter
 * gives this tab a blank Fragment.
 */
package uk.co.taldavo.thehundred.features.match;

import uk.co.taldavo.thehundred.R;

public final class AttendTab extends MatchTab {

    public static final AttendTab ATTEND = new AttendTab();

    public AttendTab() {
        super(R.string.match_centre_tab_attend);
    }

}
