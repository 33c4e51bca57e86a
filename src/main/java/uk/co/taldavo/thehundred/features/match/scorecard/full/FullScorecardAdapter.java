/*
 * Pages a match scorecard by innings: each page is a nested list whose rows are built when the
 * page is bound. Position 0 takes the first innings and position 1 the second. If that innings is
 * present, binding lays out the batting team header, the batting column header, the batters, the
 * extras and a total row. It then adds the bowling team header, the bowling column header, the
 * bowlers and a second total row. The finished list goes to the page holder's adapter. Each page
 * view is inflated from a layout whose root is itself a RecyclerView.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.belralin.icutils.utils.ResourceText;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.LayoutFullScorecardBinding;
import uk.co.taldavo.thehundred.entities.Batter;
import uk.co.taldavo.thehundred.entities.Bowler;
import uk.co.taldavo.thehundred.entities.ScorecardExtraItem;
import uk.co.taldavo.thehundred.entities.ScorecardItem;

public final class FullScorecardAdapter extends RecyclerView.Adapter {

    /**
     * Supplies only the page count. Rows are built from the two innings fields, not from these
     * entries.
     */
    public final List tabs;
    public final ScorecardItem firstInnings;
    public final ScorecardItem secondInnings;

    public FullScorecardAdapter(List tabs, ScorecardItem firstInnings, ScorecardItem secondInnings) {
        Preconditions.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
        this.firstInnings = firstInnings;
        this.secondInnings = secondInnings;
    }

    @Override
    public final int getItemCount() {
        // Any count above two reaches the throw below when a third page is bound.
        return this.tabs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ScorecardRecyclerHolder holder = (ScorecardRecyclerHolder) viewHolder;
        Preconditions.checkNotNullParameter(holder, "holder");
        // Page 0 shows the first innings, page 1 the second.
        ScorecardItem item;
        // Any position other than 0 or 1 throws UnsupportedOperationException.
        if (i == 0) {
            item = firstInnings;
        } else {
            if (i != 1) {
                throw new UnsupportedOperationException();
            }
            item = secondInnings;
        }
        // When this innings is null, nothing is submitted and the page keeps whatever list its
        // holder already had.
        if (item != null) {
            ArrayList<FullScorecardItem> items = new ArrayList();
            // The batting header's string resource is formatted with the innings runs and balls.
            items.add(new FullTeamHeaderItem(item.battingTeam, new ResourceText(R.string.scorecard_batting_header, new Object[]{item.runs, item.balls})));
            items.add(FullBattingHeaderItem.instance);
            for (Batter batter : (List<Batter>) item.batters) {
                items.add(new FullBatterItem(batter));
            }
            List extras = item.extras;
            // i2 counts the extras so that each one can be compared with the last index.
            int i2 = 0;
            for (Object extraObj : extras) {
                int i3 = i2 + 1;
                // Guards against the counter wrapping past the int range, which would make the
                // index negative.
                if (i2 < 0) {
                    ArticleQueryHelper.throwIndexOverflow();
                    throw null;
                }
                ScorecardExtraItem scorecardExtraItem = (ScorecardExtraItem) extraObj;
                // Every extras row except the last gets a separator. With a single extra, index 0
                // equals the last index, so it gets none.
                items.add(new FullExtrasItem(scorecardExtraItem, i2 != ArticleQueryHelper.getLastIndex(extras)));
                i2 = i3;
            }
            // The same shared total row closes both the batting section and the bowling section.
            items.add(FullTotalItem.instance);
            // The bowling header formats its string resource with no arguments.
            items.add(new FullTeamHeaderItem(item.bowlingTeam, new ResourceText(R.string.scorecard_bowling_header, new Object[0])));
            items.add(FullBowlingHeaderItem.instance);
            int i4 = 0;
            for (Object bowlerObj : item.bowlers) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    ArticleQueryHelper.throwIndexOverflow();
                    throw null;
                }
                // The separator rule for extras is repeated for bowlers: the last bowler gets
                // none.
                items.add(new FullBowlerItem((Bowler) bowlerObj, i4 != ArticleQueryHelper.getLastIndex(item.bowlers)));
                i4 = i5;
            }
            items.add(FullTotalItem.instance);
            // The full row order is sent in one call, so the nested list always receives a
            // complete innings.
            holder.getAdapter().submitList(items);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Preconditions.checkNotNullParameter(parent, "parent");
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_full_scorecard, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a RecyclerView, or this cast fails. The same view serves as
        // both binding arguments.
        RecyclerView recyclerView = (RecyclerView) view;
        LayoutFullScorecardBinding binding = new LayoutFullScorecardBinding(recyclerView, recyclerView, 2);
        return new ScorecardRecyclerHolder(binding);
    }
}
