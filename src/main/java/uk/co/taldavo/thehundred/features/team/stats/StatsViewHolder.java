/*
 * Holds a PlayerItemBinding whose root is the item view, plus a Lifecycle. It keeps the layout's
 * own styling and padding, unlike StatHeaderViewHolder.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.PlayerItemBinding;

public final class StatsViewHolder extends RecyclerView.ViewHolder {
    public final PlayerItemBinding binding;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;

    public StatsViewHolder(PlayerItemBinding binding, androidx.lifecycle.Lifecycle lifecycleOwner) {
        super(binding.rootView);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
