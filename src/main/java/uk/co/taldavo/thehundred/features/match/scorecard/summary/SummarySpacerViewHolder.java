/*
 * Holds a summary spacer row built from a summary-row binding's root. It does not keep the binding
 * itself.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemScorecardSummaryRowBinding;

public final class SummarySpacerViewHolder extends RecyclerView.ViewHolder {
    public SummarySpacerViewHolder(ItemScorecardSummaryRowBinding binding) {
        super(binding.rootView);
    }
}
