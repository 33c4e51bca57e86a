/*
 * Row holder for a lineups player layout that keeps its view binding and a Lifecycle for code that
 * binds the row; VIEW_TYPE is fixed at 0.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemLineupsPlayerBinding;

public final class LineupsItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ItemLineupsPlayerBinding binding;
    /**
     * Stored exactly as passed; the holder itself does nothing with it.
     */
    public final androidx.lifecycle.Lifecycle lifecycle;

    static {
        VIEW_TYPE = 0;
    }

    public LineupsItemViewHolder(ItemLineupsPlayerBinding binding, androidx.lifecycle.Lifecycle lifecycle) {
        super(binding.getRoot());
        this.binding = binding;
        this.lifecycle = lifecycle;
    }
}
