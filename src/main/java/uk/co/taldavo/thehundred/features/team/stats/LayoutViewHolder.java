/*
 * Wraps a BowlerRowBinding, using its root, cast to LinearLayout, as the item view.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.BowlerRowBinding;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final BowlerRowBinding binding;

    public LayoutViewHolder(BowlerRowBinding binding) {
        // The cast throws ClassCastException if the binding's root is not a LinearLayout.
        super((LinearLayout) binding.rootView);
        this.binding = binding;
    }
}
