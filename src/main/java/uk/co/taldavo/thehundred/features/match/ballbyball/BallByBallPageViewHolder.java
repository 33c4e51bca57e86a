package uk.co.taldavo.thehundred.features.match.ballbyball;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.BallByBallItemBinding;

/**
 * Holds one innings' ball-by-ball list binding together with the lifecycle owner passed in at
 * construction.
 */
public final class BallByBallPageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final BallByBallItemBinding binding;
    public final androidx.lifecycle.s lifecycle;

    static {
        VIEW_TYPE = 0;
    }

    public BallByBallPageViewHolder(BallByBallItemBinding binding, androidx.lifecycle.s lifecycle) {
        super(binding.getRoot());
        this.binding = binding;
        this.lifecycle = lifecycle;
    }
}
