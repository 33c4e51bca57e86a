/*
 * Outer list adapter with one row per LineupsTeamItem, where each row holds its own nested list.
 * Items are diffed off the main thread using the shared DIFF_CALLBACK. Binding flattens a team's
 * players and officials into nested row items and submits them to the row holder's inner adapter,
 * wiring each player row to the onPlayerClick callback given at construction. Each created row
 * holder gets this adapter's Lifecycle.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

import android.view.View;
import android.view.ViewGroup;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.ItemLineupsTeamBinding;
import uk.co.taldavo.thehundred.entities.MatchOfficialItem;
import uk.co.taldavo.thehundred.entities.PlayerItem;
import uk.co.taldavo.thehundred.features.cms.DiffCallback;

public final class LineupsAdapter2 extends ListAdapter {
    /**
     * A single callback shared by every instance of this adapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(6);
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final kotlin.jvm.functions.Function1<PlayerItem, kotlin.Unit> onPlayerClick;

    public LineupsAdapter2(androidx.lifecycle.Lifecycle lifecycle, kotlin.jvm.functions.Function1<PlayerItem, kotlin.Unit> onPlayerClick) {
        // Diffing gets its own single-thread executor
        // Diffs run on a dedicated single background thread, off the main thread.
        super(new AsyncDifferConfig.Builder(DIFF_CALLBACK).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        this.lifecycle = lifecycle;
        this.onPlayerClick = onPlayerClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LineupsViewHolder holder = (LineupsViewHolder) viewHolder;
        Preconditions.checkNotNullParameter(holder, "holder");
        // getItem reads the differ's current list, so this cast holds only if callers submit
        // LineupsTeamItem values.
        LineupsTeamItem item = (LineupsTeamItem) getItem(i);
        List players = item.players;
        Preconditions.checkNotNullParameter(players, "players");
        List officials = item.officials;
        Preconditions.checkNotNullParameter(officials, "officials");
        kotlin.jvm.functions.Function1<PlayerItem, kotlin.Unit> onPlayerClick = this.onPlayerClick;
        Preconditions.checkNotNullParameter(onPlayerClick, "onPlayerClick");
        // Rows are built in this order: every player, then, if any officials exist, an officials
        // header followed by the officials with spacers between them.
        ArrayList items = new ArrayList();
        // Sized to the player count, because exactly one row is added per player.
        ArrayList playerItems = new ArrayList(players.size());
        for (PlayerItem playerItem : (Iterable<PlayerItem>) players) {
            // The lambda captures this player, so a click on the row reports the player it was
            // built from.
            playerItems.add(new LineupsPlayerItem(playerItem, () -> onPlayerClick.invoke(playerItem)));
        }
        items.addAll(playerItems);
        // With no officials, neither the header nor any spacer is added.
        if (!officials.isEmpty()) {
            items.add(new LineupsOfficialsHeaderItem());
            for (MatchOfficialItem matchOfficialItem : (List<MatchOfficialItem>) officials) {
                items.add(new LineupsOfficialItem(matchOfficialItem));
                // The same shared spacer instance goes after every official, so all spacer rows
                // carry one identical label.
                items.add(LineupsSpacerItem.INSTANCE);
            }
            // Removes the spacer after the last official; for example, two officials give header,
            // official, spacer, official. The non-empty check means at least one spacer is there
            // to remove.
            items.remove(items.size() - 1);
        }
        // A freshly built list is submitted every time this row binds.
        holder.getLineupsAdapter().submitList(items);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Preconditions.checkNotNullParameter(parent, "parent");
        int viewType = LineupsViewHolder.VIEW_TYPE;
        androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
        Preconditions.checkNotNullParameter(lifecycle, "lifecycle");
        // Inflated without attaching; the outer RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lineups_team, parent, false);
        if (view != null) {
            return new LineupsViewHolder(ItemLineupsTeamBinding.bind(view), lifecycle);
        }
        // Reached only when inflate returns null.
        throw new NullPointerException("rootView");
    }
}
