package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.video2.brightcove.databinding.VideoActivityBinding;

/**
 * Content row whose taps send the page to onPageClick.
 */
public final class BlockViewHolder extends RecyclerView.ViewHolder {
    public final VideoActivityBinding binding;
    public final kotlin.jvm.functions.Function1 onPageClick;
    public static final int viewType = 0;

    public BlockViewHolder(VideoActivityBinding binding, kotlin.jvm.functions.Function1 onPageClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onPageClick = onPageClick;
    }
}
