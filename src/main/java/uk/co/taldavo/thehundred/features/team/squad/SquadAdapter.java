/*
 * Shows a squad as SquadListItem rows, each carrying its own view type: 0 for players and 1 for
 * headers. Submitted lists are diffed with the shared DIFF_CALLBACK on the adapter's own
 * background thread. Both known view types get a SquadPlayerHolder sized by cardWidth and
 * cardHeight, but binding fills in only SquadPlayerItem rows, using the holder's lifecycle and a
 * PollsActionLambda as the card action. Any other view type throws.
 */
package uk.co.taldavo.thehundred.features.team.squad;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executors;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.PlayerItemBinding;
import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.entities.PlayerItem;
import uk.co.taldavo.thehundred.features.cms.CmsItem;
import uk.co.taldavo.thehundred.features.polls.PollsActionLambda;
import uk.co.taldavo.thehundred.views.bindings.SquadCardBindings;

public final class SquadAdapter extends ListAdapter {
    /**
     * One static instance serves every adapter as the item comparison callback handed to the
     * differ.
     */
    public static final CmsItem DIFF_CALLBACK = new CmsItem(18);
    public final int cardHeight;
    public final int cardWidth;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onPlayerSelected;

    public SquadAdapter(
        androidx.lifecycle.Lifecycle lifecycleOwner,
        kotlin.jvm.functions.Function1 onPlayerSelected,
        int cardWidth,
        int cardHeight
    ) {
        // diffConfig must be static because it runs inside the super call, before any instance
        // field exists.
        super(diffConfig());
        this.lifecycleOwner = lifecycleOwner;
        this.onPlayerSelected = onPlayerSelected;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
    }

    // Diffing runs on a dedicated single background thread
    private static AsyncDifferConfig diffConfig() {
        // Each call, and so each adapter, creates its own single-thread executor.
        return new AsyncDifferConfig.Builder(SquadAdapter.DIFF_CALLBACK)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build();
    }

    @Override
    public int getItemViewType(int position) {
        SquadListItem item = (SquadListItem)this.getItem(position);
        // Ties the row type to the item class: SquadPlayerItem passes 0 and SquadHeaderItem passes
        // 1 to the SquadListItem constructor.
        return item.viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Preconditions.checkNotNullParameter(holder, "holder");
        SquadListItem item = (SquadListItem)this.getItem(position);
        // Non-player rows such as headers stay exactly as inflated, with no data bound.
        if(item instanceof SquadPlayerItem) {
            // The cast holds because onCreateViewHolder builds a SquadPlayerHolder for both view
            // types.
            SquadPlayerHolder playerHolder = (SquadPlayerHolder)holder;
            PlayerItem player = ((SquadPlayerItem)item).player;
            Preconditions.checkNotNullParameter(player, "player");
            PollsActionLambda action = new PollsActionLambda(3, playerHolder, player);
            Team team = player.team;
            androidx.lifecycle.Lifecycle lifecycle = playerHolder.lifecycleOwner;
            SquadCardBindings.bindSquadCard(playerHolder.binding, player, team, lifecycle, action);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, "parent");
        // Types 0 and 1 inflate the same card layout with the same card size, so a header row gets
        // a card-sized slot.
        if (viewType == 0) {
            return new SquadPlayerHolder(PlayerItemBinding.bindSquad(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad_card, parent, false)), this.lifecycleOwner, this.onPlayerSelected, this.cardWidth, this.cardHeight);
        }
        if (viewType == 1) {
            return new SquadPlayerHolder(PlayerItemBinding.bindSquad(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad_card, parent, false)), this.lifecycleOwner, this.onPlayerSelected, this.cardWidth, this.cardHeight);
        }
        // Any other view type raises a checked Exception through sneakyThrow; the leading throw
        // lets the method end without a return value.
        throw SquadAdapter.<RuntimeException>sneakyThrow(new Exception("Unknown view type"));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
