/*
 * Holds a compose-view binding whose root becomes the holder's item view, plus a Function1
 * listener stored as given; VIEW_TYPE is the constant 0.
 */
package uk.co.taldavo.thehundred.features.home;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import uk.co.taldavo.thehundred.databinding.ItemComposeViewBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemComposeViewBinding binding;
    public final Function1 listener;

    public ItemViewHolder(ItemComposeViewBinding binding, Function1 listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
