package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.SummaryRowBinding;

/**
 * Summary spacer holder; it binds nothing.
 */
public final class SummarySpacerViewHolder extends RecyclerView.ViewHolder {
    public SummarySpacerViewHolder(SummaryRowBinding binding) {
        super(binding.rootView);
    }
}
