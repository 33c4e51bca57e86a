/*
 * Row holder for a RecyclerView that keeps the inflated who-won-each-ball item binding, so bind
 * code can reach its child views; its view type constant is 0.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemWhoWonEachBallItemBinding;

public final class WhoWonEachBallGridViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ItemWhoWonEachBallItemBinding binding;

    public WhoWonEachBallGridViewHolder(ItemWhoWonEachBallItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
