package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.b2;

import uk.co.taldavo.thehundred.databinding.TableRowBinding;

/**
 * View holder that keeps its row binding so the caller can bind cells.
 */
public final class TableRowViewHolder extends b2 {
    public final TableRowBinding binding;

    public TableRowViewHolder(TableRowBinding tableRowBinding) {
        super(tableRowBinding.rootView);
        this.binding = tableRowBinding;
    }
}
