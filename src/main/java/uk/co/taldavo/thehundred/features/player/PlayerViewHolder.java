/*
 * Player row holder that keeps its two-view binding so an adapter can reach the child views when
 * binding. VIEW_TYPE is 0.
 */
package uk.co.taldavo.thehundred.features.player;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemTwoViewBinding;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
   public final ItemTwoViewBinding binding;
   public static final int VIEW_TYPE = 0;

   public PlayerViewHolder(ItemTwoViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
