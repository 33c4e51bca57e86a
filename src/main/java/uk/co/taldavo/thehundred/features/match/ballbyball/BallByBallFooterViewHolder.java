/*
 * Row holder for an image binding. It passes the binding's root view to RecyclerView.ViewHolder
 * and keeps no reference to the binding; VIEW_TYPE is fixed at 0.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ImageBinding;

public final class BallByBallFooterViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public BallByBallFooterViewHolder(ImageBinding binding) {
        super(binding.getRoot());
    }
}
