/*
 * MatchTab titled by match_centre_tab_news. NEWS is shared, and the pager shows MatchNewsFragment
 * for it.
 */
package uk.co.taldavo.thehundred.features.match;

import uk.co.taldavo.thehundred.R;

public final class NewsTab extends MatchTab {
    public static final NewsTab NEWS = new NewsTab();

    public NewsTab() {
        super(R.string.match_centre_tab_news);
    }

}
