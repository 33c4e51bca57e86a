/*
 * Holds a spacer row built from any view binding's root. It keeps no reference to the binding.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {

    public SpacerViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
