/*
 * Wraps the divider binding's root view as a RecyclerView row. It keeps no reference to the
 * binding and binds no data.
 */
package uk.co.taldavo.thehundred.features.notifications;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.DividerBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE = 0;

   public HeaderViewHolder(DividerBinding binding) {
      super(binding.getRoot());
   }
}
