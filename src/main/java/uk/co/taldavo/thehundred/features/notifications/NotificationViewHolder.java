/*
 * Row holder for the same two-view binding, which it stores for later binding. Its VIEW_TYPE is
 * also 0.
 */
package uk.co.taldavo.thehundred.features.notifications;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemTwoViewBinding;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE = 0;
   public final ItemTwoViewBinding binding;

   public NotificationViewHolder(ItemTwoViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
