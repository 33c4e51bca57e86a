package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.SummaryRowBinding;

/**
 * Summary header holder; it binds nothing.
 */
public final class SummaryHeaderViewHolder extends RecyclerView.ViewHolder {
    public SummaryHeaderViewHolder(SummaryRowBinding binding) {
        super(binding.rootView);
    }
}
