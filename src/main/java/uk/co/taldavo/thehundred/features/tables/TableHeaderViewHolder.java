package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.b2;

import uk.co.taldavo.thehundred.databinding.TableHeaderBinding;

/**
 * View holder for the table header; it keeps no binding.
 */
public final class TableHeaderViewHolder extends b2 {

    public TableHeaderViewHolder(TableHeaderBinding tableHeaderBinding) {
        super(tableHeaderBinding.rootView);
    }
}
