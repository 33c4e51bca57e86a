/*
 * Row holder for a lineups official layout. It keeps the binding and uses the binding's root field
 * as its item view.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemLineupsOfficialBinding;

public final class LineupsSectionViewHolder extends RecyclerView.ViewHolder {
    public final ItemLineupsOfficialBinding binding;

    public LineupsSectionViewHolder(ItemLineupsOfficialBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
