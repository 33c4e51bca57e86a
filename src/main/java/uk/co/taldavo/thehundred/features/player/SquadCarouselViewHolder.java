/*
 * Sets up a horizontal nested list of squad cards once per holder. It creates the squad adapter
 * with the lifecycle and the player click callback, then adds spacing and end padding. A center
 * snap helper is attached so scrolling snaps to a card.
 */
package uk.co.taldavo.thehundred.features.player;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belralin.icutils.utils.ViewUtils;
import com.belralin.icutils.utils.recyclerview.CenterSnapHelper;
import com.belralin.icutils.utils.recyclerview.Insets;
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration;

import kotlin.jvm.functions.Function1;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.ItemTwoViewBinding;
import uk.co.taldavo.thehundred.features.team.squad.SquadAdapter;

public final class SquadCarouselViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE = 0;
   public final SquadAdapter squadAdapter;

   public SquadCarouselViewHolder(ItemTwoViewBinding binding, androidx.lifecycle.Lifecycle lifecycleOwner, Function1 onPlayerClick) {
      super(binding.getRootLayout());
      RecyclerView recyclerView = (RecyclerView)binding.recyclerView;
      // The card height comes from a dimension resource, truncated to whole pixels by the int
      // cast.
      this.squadAdapter = new SquadAdapter(lifecycleOwner, onPlayerClick, -2, (int)recyclerView.getResources().getDimension(R.dimen.player_squad_card_height));
      recyclerView.setAdapter(this.squadAdapter);
      // Orientation 0 is horizontal, and false keeps the item order unreversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
      int spacing = ViewUtils.dpToPx(8);
      // Items are spaced 8dp apart, and 16dp padding goes at the start and at the end of the list.
      Insets insets = new Insets(spacing, 0, 2);
      Integer startPadding = ViewUtils.dpToPx(16);
      Integer endPadding = ViewUtils.dpToPx(16);
      recyclerView.addItemDecoration(new ItemOffsetDecoration(null, insets, startPadding, endPadding, 1));
      (new CenterSnapHelper()).attachToRecyclerView(recyclerView);
      // Fixed size tells RecyclerView that item changes never alter the list's own size, so it can
      // skip re-measuring itself.
      recyclerView.setHasFixedSize(true);
   }
}
