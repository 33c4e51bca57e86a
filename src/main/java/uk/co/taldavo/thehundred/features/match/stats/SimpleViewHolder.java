/*
 * View holder for a bowler row that keeps only the root view, not the binding, so later code
 * reaches the row's views through itemView.
 */
package uk.co.taldavo.thehundred.features.match.stats;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.BowlerRowBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(BowlerRowBinding binding) {
        super(binding.getRoot());
    }
}
