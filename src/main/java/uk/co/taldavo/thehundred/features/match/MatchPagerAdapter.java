/*
 * Feeds a ViewPager2 with one fragment per entry in tabs, choosing the fragment class from each
 * tab's runtime type. getItemCount and createFragment both read the same tabs list, so the list
 * decides both the page count and what each page shows.
 */
package uk.co.taldavo.thehundred.features.match;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

import kotlin.collections.EmptyList;

import uk.co.taldavo.thehundred.features.match.lineups.MatchLineupsFragment;
import uk.co.taldavo.thehundred.features.match.live.MatchLiveFragment;
import uk.co.taldavo.thehundred.features.match.news.MatchNewsFragment;
import uk.co.taldavo.thehundred.features.match.scorecard.MatchScorecardFragment;
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsFragment;

public final class MatchPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, which gives zero pages. After a new list is assigned, the adapter must be
     * notified before the pager sees the new count.
     */
    public List tabs;

    public MatchPagerAdapter(Fragment fragment) {
        super(fragment);
        Preconditions.checkNotNullParameter(fragment, "fragment");
        this.tabs = EmptyList.INSTANCE;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int index) {
        Fragment fragment;
        // index must lie in 0 to size minus 1; otherwise List.get throws
        // IndexOutOfBoundsException.
        Object tab = tabs.get(index);
        if (tab instanceof LiveTab) {
            fragment = new MatchLiveFragment();
        } else if (tab instanceof ScorecardTab) {
            fragment = new MatchScorecardFragment();
        } else if (tab instanceof NewsTab) {
            fragment = new MatchNewsFragment();
        } else if (tab instanceof StatsTab) {
            fragment = new MatchStatsFragment();
        } else if (tab instanceof LineupsTab) {
            fragment = new MatchLineupsFragment();
        } else {
            // Tabs of any other type get a blank Fragment. AttendTab is one example.
            fragment = new Fragment();
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }
}
