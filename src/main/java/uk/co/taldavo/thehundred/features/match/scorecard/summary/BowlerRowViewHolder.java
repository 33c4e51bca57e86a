package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.BowlerRowBinding;

/**
 * Summary bowler row holder; the binding stays public for bind code.
 */
public final class BowlerRowViewHolder extends RecyclerView.ViewHolder {

    public final BowlerRowBinding binding;

    public BowlerRowViewHolder(BowlerRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
