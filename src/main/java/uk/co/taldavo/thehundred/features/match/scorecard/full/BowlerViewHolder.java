package uk.co.taldavo.thehundred.features.match.scorecard.full;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.BowlerRowBinding;

/**
 * Holds a bowler row; the binding stays public so bind code can fill its views.
 */
public final class BowlerViewHolder extends RecyclerView.ViewHolder {

    public final BowlerRowBinding binding;

    public BowlerViewHolder(BowlerRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
