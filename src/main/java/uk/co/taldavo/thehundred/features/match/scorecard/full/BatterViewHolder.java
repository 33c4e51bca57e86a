/*
 * Holds one batting-player row of the full scorecard list, keeping its inflated binding public so
 * the code that binds rows can set those views directly.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemScorecardFullBattingPlayerBinding;

public final class BatterViewHolder extends RecyclerView.ViewHolder {

    public final ItemScorecardFullBattingPlayerBinding binding;

    public BatterViewHolder(ItemScorecardFullBattingPlayerBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
