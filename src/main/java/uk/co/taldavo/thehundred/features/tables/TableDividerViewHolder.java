/*
 * RecyclerView holder that uses an ItemQualificationDividerBinding's root as its item view and
 * keeps no reference to the binding.
 */
package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemQualificationDividerBinding;

public final class TableDividerViewHolder extends RecyclerView.ViewHolder {

    public TableDividerViewHolder(ItemQualificationDividerBinding tableDividerBinding) {
        super(tableDividerBinding.root);
    }
}
