/*
 * Recycler view holder that wraps one ContentBlockView and hands it a block on each bind.
 */
package uk.co.taldavo.thehundred.features.bridge;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.v;

public final class ContentBlockViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ContentBlockView view;

    public ContentBlockViewHolder(ContentBlockView contentBlockView) {
        super(contentBlockView);
        this.view = contentBlockView;
    }

    public final void bind(ContentBlock contentBlock) {
        // v.Q receives the block and its name before the block goes to setPCB. The same view
        // instance is reused for every bind.
        v.Q(contentBlock, "contentBlock");
        this.view.setPCB(contentBlock);
    }
}
