/*
 * RecyclerView holder built from an ItemTableLastUpdatedBinding. The binding's root becomes the
 * item view, and the binding is kept so its views can be reached.
 */
package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemTableLastUpdatedBinding;

public final class TableCellViewHolder extends RecyclerView.ViewHolder {
    public final ItemTableLastUpdatedBinding binding;

    public TableCellViewHolder(ItemTableLastUpdatedBinding tableRowBinding) {
        super(tableRowBinding.root);
        this.binding = tableRowBinding;
    }
}
