/*
 * Holds a stats list row together with a LifecycleOwner. create inflates the layout without
 * attaching it to the parent and wraps the given Lifecycle in an owner, so work started from the
 * row can follow that lifecycle.
 */
package uk.co.taldavo.thehundred.features.match.stats;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.StatsListBinding;

public final class LifecycleViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final StatsListBinding binding;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public LifecycleViewHolder(StatsListBinding binding, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }

    /** A stats row for the given list; its player pictures load along [lifecycle]. */
    public static LifecycleViewHolder create(android.view.ViewGroup parent, androidx.lifecycle.Lifecycle lifecycle) {
        StatsListBinding binding = StatsListBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        // The lambda acts as a LifecycleOwner whose getLifecycle returns the passed lifecycle on
        // every call, so the row follows the caller's lifecycle rather than one of its own.
        return new LifecycleViewHolder(binding, () -> lifecycle);
    }
}
