/*
 * Row holder for a ball-by-ball item layout that keeps its view binding and a Lifecycle, so code
 * that binds the row can reach both after construction.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemBallByBallItemBinding;

public final class BallByBallPageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ItemBallByBallItemBinding binding;
    /**
     * Stored exactly as passed; the holder itself neither observes nor uses it.
     */
    public final androidx.lifecycle.Lifecycle lifecycle;

    static {
        VIEW_TYPE = 0;
    }

    public BallByBallPageViewHolder(ItemBallByBallItemBinding binding, androidx.lifecycle.Lifecycle lifecycle) {
        super(binding.getRoot());
        this.binding = binding;
        this.lifecycle = lifecycle;
    }
}
