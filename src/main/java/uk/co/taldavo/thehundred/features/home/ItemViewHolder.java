package uk.co.taldavo.thehundred.features.home;

import androidx.recyclerview.widget.b2;

import kotlin.jvm.functions.k;

import uk.co.taldavo.thehundred.databinding.ListItemBinding;

public final class ItemViewHolder extends b2 {
    /**
     * Shares the value 0 with TileViewHolder, so the two cannot be told apart by this constant.
     */
    public static final int VIEW_TYPE = 0;
    public final ListItemBinding binding;
    public final k listener;

    public ItemViewHolder(ListItemBinding binding, k listener) {
        // The binding's root becomes the holder's item view.
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
