/*
 * Holds one extras row of the full scorecard list, keeping its inflated binding public so the code
 * that binds rows can fill those views directly.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemScorecardFullExtraBinding;

public final class ExtrasViewHolder extends RecyclerView.ViewHolder {

    public final ItemScorecardFullExtraBinding binding;

    public ExtrasViewHolder(ItemScorecardFullExtraBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
