/*
 * RecyclerView holder that uses an ItemTableErrorBinding's root as its item view; the binding is
 * not stored.
 */
package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemTableErrorBinding;

public final class TableSpacerViewHolder extends RecyclerView.ViewHolder {

    public TableSpacerViewHolder(ItemTableErrorBinding statsHeaderBinding) {
        super(statsHeaderBinding.root);
    }
}
