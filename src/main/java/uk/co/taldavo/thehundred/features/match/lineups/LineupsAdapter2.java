package uk.co.taldavo.thehundred.features.match.lineups;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.text.f1;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.DividerBinding;
import uk.co.taldavo.thehundred.entities.MatchOfficialItem;
import uk.co.taldavo.thehundred.entities.PlayerItem;
import uk.co.taldavo.thehundred.features.cms.DiffCallback;

/**
 * Outer list of teams; each row hosts a nested list built on bind.
 */
public final class LineupsAdapter2 extends n0 {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(6);
    public final androidx.lifecycle.s lifecycle;
    public final kotlin.jvm.functions.k onPlayerClick;

    public LineupsAdapter2(androidx.lifecycle.s lifecycle, kotlinx.serialization.descriptors.h onPlayerClick) {
        // Diffing gets its own single-thread executor
        androidx.recyclerview.widget.c configBuilder = new androidx.recyclerview.widget.c(DIFF_CALLBACK);
        // Diffs run on a dedicated single background thread, off the main thread.
        configBuilder.a = Executors.newSingleThreadExecutor();
        super(configBuilder.a());
        this.lifecycle = lifecycle;
        this.onPlayerClick = onPlayerClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LineupsViewHolder holder = (LineupsViewHolder) viewHolder;
        Preconditions.checkNotNullParameter(holder, "holder");
        // Rebuilds the nested rows from the team on every bind; the row order is players, then an
        // officials header, then each official followed by a spacer.
        LineupsTeamItem item = (LineupsTeamItem) a(i);
        List players = item.players;
        Preconditions.checkNotNullParameter(players, "players");
        List officials = item.officials;
        Preconditions.checkNotNullParameter(officials, "officials");
        kotlin.jvm.functions.k onPlayerClick = this.onPlayerClick;
        Preconditions.checkNotNullParameter(onPlayerClick, "onPlayerClick");
        ArrayList items = new ArrayList();
        // Sizes the list up front using 10 as the fallback capacity.
        ArrayList playerItems = new ArrayList(kotlin.collections.r.O0(players, 10));
        for (PlayerItem playerItem : (Iterable<PlayerItem>) players) {
            playerItems.add(new LineupsPlayerItem(playerItem, new kotlin.reflect.jvm.internal.impl.builtins.jvm.j(23, onPlayerClick, playerItem)));
        }
        items.addAll(playerItems);
        // The officials header is added only when there is at least one official, so a team
        // without officials shows players only.
        if (!officials.isEmpty()) {
            items.add(new LineupsOfficialsHeaderItem());
            for (MatchOfficialItem matchOfficialItem : (List<MatchOfficialItem>) officials) {
                items.add(new LineupsOfficialItem(matchOfficialItem));
                items.add(LineupsSpacerItem.INSTANCE);
            }
            // Removes the last element, dropping the spacer after the final official; e.g. two
            // officials give header, official, spacer, official.
            kotlin.collections.t.W0(items);
        }
        // Hands the rebuilt rows to the nested adapter.
        holder.adapter.b(items);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Preconditions.checkNotNullParameter(parent, "parent");
        int viewType = LineupsViewHolder.VIEW_TYPE;
        androidx.lifecycle.s lifecycle = this.lifecycle;
        Preconditions.checkNotNullParameter(lifecycle, "lifecycle");
        // The row root must be a RecyclerView; the nested list lives directly in it.
        View view = f1.i(parent, R.layout.item_recyclerview, parent, false);
        if (view != null) {
            return new LineupsViewHolder(new DividerBinding((RecyclerView) view), lifecycle);
        }
        throw new NullPointerException("rootView");
    }
}
