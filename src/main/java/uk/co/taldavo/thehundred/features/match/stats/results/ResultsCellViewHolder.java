/*
 * View holder for a result row that keeps its ResultRowBinding so the row's views can be filled
 * when it is bound; ResultsViewHolder wraps the same row layout the same way.
 */
package uk.co.taldavo.thehundred.features.match.stats.results;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ResultRowBinding;

public final class ResultsCellViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ResultRowBinding binding;

    public ResultsCellViewHolder(ResultRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
