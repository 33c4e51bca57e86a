/*
 * Holds a team row binding as a RecyclerView holder; the binding stays public so whoever binds the
 * row can fill its views directly.
 */
package uk.co.taldavo.thehundred.features.tables;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemTableTeamBinding;

public final class TableRowHolder extends RecyclerView.ViewHolder {

    public final ItemTableTeamBinding binding;
    public static final int viewType = 0;

    public TableRowHolder(ItemTableTeamBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
