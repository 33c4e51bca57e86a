/*
 * MatchTab titled by match_centre_tab_lineups. LINEUPS is a shared instance, and the pager shows
 * MatchLineupsFragment for it.
 */
package uk.co.taldavo.thehundred.features.match;

import uk.co.taldavo.thehundred.R;

public final class LineupsTab extends MatchTab {
    public static final LineupsTab LINEUPS = new LineupsTab();

    public LineupsTab() {
        super(R.string.match_centre_tab_lineups);
    }
}
