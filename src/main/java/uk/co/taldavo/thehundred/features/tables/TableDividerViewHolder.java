package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.b2;

import uk.co.taldavo.thehundred.databinding.TableDividerBinding;

/**
 * View holder for a divider; it keeps no binding.
 */
public final class TableDividerViewHolder extends b2 {

    public TableDividerViewHolder(TableDividerBinding tableDividerBinding) {
        super(tableDividerBinding.rootView);
    }
}
