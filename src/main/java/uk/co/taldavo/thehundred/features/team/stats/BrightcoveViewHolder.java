/*
 * Uses the root of a VideoItemBinding as the RecyclerView item view, and keeps the binding and a
 * lifecycle object passed in by the caller.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.video2.brightcove.databinding.VideoItemBinding;

public final class BrightcoveViewHolder extends RecyclerView.ViewHolder {
    public final VideoItemBinding binding;
    public final androidx.lifecycle.s lifecycleOwner;

    public BrightcoveViewHolder(VideoItemBinding binding, androidx.lifecycle.s lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
