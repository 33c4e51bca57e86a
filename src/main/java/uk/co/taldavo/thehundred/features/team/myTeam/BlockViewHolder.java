/*
 * Holds a CMS page row's binding and the page-click callback; PageClickListener reads onPageClick
 * from this holder and passes it the clicked page.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemMyTeamCmsPageBinding;

public final class BlockViewHolder extends RecyclerView.ViewHolder {
    public final ItemMyTeamCmsPageBinding binding;
    public final kotlin.jvm.functions.Function1 onPageClick;
    public static final int viewType = 0;

    public BlockViewHolder(ItemMyTeamCmsPageBinding binding, kotlin.jvm.functions.Function1 onPageClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onPageClick = onPageClick;
    }
}
