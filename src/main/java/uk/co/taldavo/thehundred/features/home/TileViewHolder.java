/*
 * Holds a team-item binding whose getRoot() view becomes the holder's item view, with a Function1
 * listener stored as given; VIEW_TYPE is 0.
 */
package uk.co.taldavo.thehundred.features.home;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import uk.co.taldavo.thehundred.databinding.ItemHomeTeamBinding;

public final class TileViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemHomeTeamBinding binding;
    public final Function1 listener;

    public TileViewHolder(ItemHomeTeamBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
