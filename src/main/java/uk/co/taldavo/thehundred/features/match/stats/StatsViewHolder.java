package uk.co.taldavo.thehundred.features.match.stats;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.StatsRowBinding;

/**
 * Holder that only retains the stats row binding for later binding.
 */
public final class StatsViewHolder extends RecyclerView.ViewHolder {
    public final StatsRowBinding binding;

    public StatsViewHolder(StatsRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
