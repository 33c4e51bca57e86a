/*
 * Uses the root of a StatsHeaderBinding as the item view and keeps the binding.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.StatsHeaderBinding;

public final class StatsFooterViewHolder extends RecyclerView.ViewHolder {
    public final StatsHeaderBinding binding;

    public StatsFooterViewHolder(StatsHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
