/*
 * Holds the loading row's layout root as a RecyclerView holder and keeps no binding or other
 * state.
 */
package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemTableLoadingBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(ItemTableLoadingBinding binding) {
        super(binding.root);
    }
}
