/*
 * View holder that wraps the same ResultRowBinding row layout as ResultsCellViewHolder and keeps
 * the binding, so the row's views can be reached when the row is bound.
 */
package uk.co.taldavo.thehundred.features.match.stats.results;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ResultRowBinding;

public final class ResultsViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ResultRowBinding binding;

    public ResultsViewHolder(ResultRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
