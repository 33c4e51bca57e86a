/*
 * Row holder built from the empty-state binding; it keeps only the root view, not the binding, and
 * declares view type 0.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemWhoWonEachBallEmptyBinding;

public final class WhoWonEachBallTabsViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public WhoWonEachBallTabsViewHolder(ItemWhoWonEachBallEmptyBinding binding) {
        super(binding.getRoot());
    }
}
