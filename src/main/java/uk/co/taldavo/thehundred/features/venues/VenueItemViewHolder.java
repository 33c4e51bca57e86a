/*
 * Holds a venue card binding and the two callbacks that ItemClickListener calls with a venue's
 * article id or map id.
 */
package uk.co.taldavo.thehundred.features.venues;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import uk.co.taldavo.thehundred.databinding.ItemVenueCardBinding;

public final class VenueItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Matches the view type 0 that VenueListItem passes to ListItem.
     */
    public static final int VIEW_TYPE = 0;
    public final ItemVenueCardBinding binding;
    public final Function1 onVenueClick;
    public final Function1 onMapClick;

    public VenueItemViewHolder(ItemVenueCardBinding binding, Function1 onVenueClick, Function1 onMapClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onVenueClick = onVenueClick;
        this.onMapClick = onMapClick;
    }
}
