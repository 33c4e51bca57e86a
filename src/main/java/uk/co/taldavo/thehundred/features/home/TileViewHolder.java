package uk.co.taldavo.thehundred.features.home;

import androidx.recyclerview.widget.b2;

import kotlin.jvm.functions.k;

import uk.co.taldavo.thehundred.databinding.TileItemBinding;

public final class TileViewHolder extends b2 {
    /**
     * Shares the value 0 with ItemViewHolder and with HeaderBlock's view type.
     */
    public static final int VIEW_TYPE = 0;
    public final TileItemBinding binding;
    public final k listener;

    public TileViewHolder(TileItemBinding binding, k listener) {
        // The holder's root view is the binding's root; the listener is kept for binding-time use.
        super(binding.a());
        this.binding = binding;
        this.listener = listener;
    }
}
