/*
 * Holds one summary-scorecard row for a batter, keeping its row binding public so the code that
 * binds rows can fill its views.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemScorecardSummaryRowBinding;

public final class BatterRowViewHolder extends RecyclerView.ViewHolder {

    public final ItemScorecardSummaryRowBinding binding;

    public BatterRowViewHolder(ItemScorecardSummaryRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
