/*
 * A minimal recycler view holder that only hands the simple item layout's root view to the base
 * class.
 */
package uk.co.taldavo.thehundred.features.venues;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.SimpleItemBinding;

public final class VenueViewHolder extends RecyclerView.ViewHolder {
    public VenueViewHolder(SimpleItemBinding binding) {
        super(binding.rootView);
    }
}
