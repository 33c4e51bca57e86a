/*
 * Row holder for a stats header binding. It passes the binding's root view to
 * RecyclerView.ViewHolder and does not keep the binding; VIEW_TYPE is fixed at 0.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.StatsHeaderBinding;

public final class BallByBallHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public BallByBallHeaderViewHolder(StatsHeaderBinding binding) {
        super(binding.getRoot());
    }
}
