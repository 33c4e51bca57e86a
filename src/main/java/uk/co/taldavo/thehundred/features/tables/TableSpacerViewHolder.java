package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.b2;

import uk.co.taldavo.thehundred.databinding.StatsHeaderBinding;

/**
 * Spacer view holder built from a stats header binding.
 */
public final class TableSpacerViewHolder extends b2 {

    public TableSpacerViewHolder(StatsHeaderBinding statsHeaderBinding) {
        super(statsHeaderBinding.rootView);
    }
}
