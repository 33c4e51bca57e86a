package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.b2;

import uk.co.taldavo.thehundred.databinding.TableRowBinding;

/**
 * Cell view holder that keeps its row binding, like the row holder.
 */
public final class TableCellViewHolder extends b2 {
    public final TableRowBinding binding;

    public TableCellViewHolder(TableRowBinding tableRowBinding) {
        super(tableRowBinding.rootView);
        this.binding = tableRowBinding;
    }
}
