/*
 * RecyclerView holder built from an ItemTableFinalsTitleBinding. Its root is the item view, and
 * the binding is kept so its views can be reached.
 */
package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemTableFinalsTitleBinding;

public final class TableRowViewHolder extends RecyclerView.ViewHolder {
    public final ItemTableFinalsTitleBinding binding;

    public TableRowViewHolder(ItemTableFinalsTitleBinding tableRowBinding) {
        super(tableRowBinding.root);
        this.binding = tableRowBinding;
    }
}
