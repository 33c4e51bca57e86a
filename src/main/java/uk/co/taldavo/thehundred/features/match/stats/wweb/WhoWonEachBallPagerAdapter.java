/*
 * Feeds a ViewPager2 with one page per innings. Each page is a RecyclerView inflated from the grid
 * layout and wrapped in a page holder. On bind, the position picks the first- or second-innings
 * item list. The page count follows the tabs list, but page content comes from the two item lists,
 * so tabs may hold at most two entries. All three lists start empty, which gives zero pages until
 * a caller assigns them.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.collections.EmptyList;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.LayoutFullScorecardBinding;

public final class WhoWonEachBallPagerAdapter extends RecyclerView.Adapter {
    public final ViewPager2 viewPager;

    /**
     * Only the size of this list is read here; it sets how many pages exist.
     */
    public List tabs = EmptyList.INSTANCE;
    public List firstInningItems = EmptyList.INSTANCE;
    public List secondInningItems = EmptyList.INSTANCE;

    public WhoWonEachBallPagerAdapter(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_who_won_each_ball_grid_viewpager, parent, false);
        // The layout root must be the RecyclerView itself, because the next lines cast the root
        // and pass it to the binding as both root and list.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) inflate;
        return new WhoWonEachBallPageHolder(new LayoutFullScorecardBinding(recyclerView, recyclerView, 4));
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WhoWonEachBallPageHolder viewHolder = (WhoWonEachBallPageHolder) holder;
        // Page 0 shows the first innings, page 1 the second.
        List items;
        // Positions above 1 throw, so a third tab would crash as soon as its page binds.
        if (position != 0) {
            if (position != 1) {
                throw new UnsupportedOperationException();
            }
            items = secondInningItems;
        } else {
            items = firstInningItems;
        }
        viewHolder.bindItems(items);
    }
}
