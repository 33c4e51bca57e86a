/*
 * Recycler view holder that keeps a carousel item binding and a click callback, and uses the
 * binding's root as its item view.
 */
package uk.co.taldavo.thehundred.features.cms;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import uk.co.taldavo.thehundred.databinding.ItemCmsCarouselItemBinding;

public final class CmsViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemCmsCarouselItemBinding binding;
    /**
     * Stored untyped and never called in this class, so whatever uses the holder must invoke it.
     */
    public final Function1 onClick;

    public CmsViewHolder(ItemCmsCarouselItemBinding fixtureCardBinding, Function1 onClick) {
        super(fixtureCardBinding.getRoot());
        this.binding = fixtureCardBinding;
        this.onClick = onClick;
    }
}
