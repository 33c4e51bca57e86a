package uk.co.taldavo.thehundred.features.match.scorecard.full;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.MatchHeaderBinding;

/**
 * Holds a batter row; the binding stays public so the inner adapter can fill its views.
 */
public final class BatterViewHolder extends RecyclerView.ViewHolder {

    public final MatchHeaderBinding binding;

    public BatterViewHolder(MatchHeaderBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
