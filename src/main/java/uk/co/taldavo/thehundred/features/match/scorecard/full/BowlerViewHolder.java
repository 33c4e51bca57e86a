/*
 * Holds one bowling-player row of the full scorecard list, keeping its inflated binding public so
 * the code that binds rows can fill those views directly.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemScorecardFullBowlingPlayerBinding;

public final class BowlerViewHolder extends RecyclerView.ViewHolder {

    public final ItemScorecardFullBowlingPlayerBinding binding;

    public BowlerViewHolder(ItemScorecardFullBowlingPlayerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
