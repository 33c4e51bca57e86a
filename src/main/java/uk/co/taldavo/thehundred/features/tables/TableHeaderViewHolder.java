/*
 * RecyclerView holder that uses an ItemTableHeaderBinding's root as its item view; the binding
 * itself is not stored.
 */
package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemTableHeaderBinding;

public final class TableHeaderViewHolder extends RecyclerView.ViewHolder {

    public TableHeaderViewHolder(ItemTableHeaderBinding tableHeaderBinding) {
        super(tableHeaderBinding.root);
    }
}
