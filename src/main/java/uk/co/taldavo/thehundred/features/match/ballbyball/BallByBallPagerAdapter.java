/*
 * Pager adapter that shows the two innings of ball-by-ball data as pages of a ViewPager2. Callers
 * replace items to set the page count, and assign firstInningItems and secondInningItems for the
 * content. Each page is a BallByBallItemsViewHolder created around an inflated RecyclerView and
 * this adapter's Lifecycle. onBindViewHolder gives page 0 the first-innings list and page 1 the
 * second. The innings lists are read only at bind time, so assigning them does not by itself
 * refresh pages already bound.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

import kotlin.collections.EmptyList;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.LayoutFullScorecardBinding;

public final class BallByBallPagerAdapter extends RecyclerView.Adapter {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final ViewPager2 viewPager;
    /**
     * Only the size of this list is read, and it sets how many pages exist. It starts empty, so
     * the pager shows no pages until it is replaced. It must hold at most two entries, because
     * binding position 2 or higher throws.
     */
    public List items;
    /**
     * Read when page 0 binds; it starts as an empty list, which gives an empty first page.
     */
    public List firstInningItems = EmptyList.INSTANCE;
    public List secondInningItems = EmptyList.INSTANCE;

    public BallByBallPagerAdapter(androidx.lifecycle.Lifecycle lifecycle, ViewPager2 viewPager) {
        this.lifecycle = lifecycle;
        this.viewPager = viewPager;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        List list;
        BallByBallItemsViewHolder holder = (BallByBallItemsViewHolder) viewHolder;
        Preconditions.checkNotNullParameter(holder, "holder");
        // Page 0 shows the first innings, page 1 the second
        if (i == 0) {
            list = this.firstInningItems;
        } else if (i == 1) {
            list = this.secondInningItems;
        } else {
            // Any position past 1 ends here; for example, items with three entries makes position
            // 2 throw UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }
        holder.setItems(list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Preconditions.checkNotNullParameter(parent, "parent");
        int viewType = BallByBallItemsViewHolder.VIEW_TYPE_ITEMS;
        androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
        Preconditions.checkNotNullParameter(lifecycle, "lifecycle");
        // Inflated with attachToRoot false so the pager adds the page to parent itself; the cast
        // below requires the layout's root to be a RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ball_by_ball_list_viewpager, parent, false);
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            // The one RecyclerView fills both view arguments of the binding, and each new page
            // holder gets the adapter's Lifecycle.
            return new BallByBallItemsViewHolder(new LayoutFullScorecardBinding(recyclerView, recyclerView, 1), lifecycle);
        }
        // Reached only when inflate returns null.
        throw new NullPointerException("rootView");
    }
}
