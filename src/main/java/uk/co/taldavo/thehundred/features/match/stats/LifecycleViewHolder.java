package uk.co.taldavo.thehundred.features.match.stats;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.StatsListBinding;

/**
 * Holder that keeps a lifecycle owner next to the binding. Its root view must be a LinearLayout,
 * or the cast fails.
 */
public final class LifecycleViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final StatsListBinding binding;
    public final androidx.lifecycle.s lifecycleOwner;

    public LifecycleViewHolder(StatsListBinding binding, androidx.lifecycle.s lifecycleOwner) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
