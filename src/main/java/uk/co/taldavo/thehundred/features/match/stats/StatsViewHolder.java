/*
 * View holder for a row built from the compose-view item layout; it keeps the binding so later
 * code can reach the row's views when the row is bound.
 */
package uk.co.taldavo.thehundred.features.match.stats;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemComposeViewBinding;

public final class StatsViewHolder extends RecyclerView.ViewHolder {
    public final ItemComposeViewBinding binding;

    public StatsViewHolder(ItemComposeViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
