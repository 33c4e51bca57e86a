package uk.co.taldavo.thehundred.features.match.scorecard.full;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.SpacerRowBinding;

/**
 * Header row holder; it reuses the spacer layout and binds nothing.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(SpacerRowBinding binding) {
        super(binding.rootView);
    }
}
