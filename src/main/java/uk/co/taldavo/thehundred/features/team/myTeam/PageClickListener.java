/*
 * Click listener that passes its page to the holder's onPageClick callback. The caller supplies
 * kind, and both branches of onClick make the same call with the same holder and page, so kind
 * does not change the outcome.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import android.view.View;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.PageItem;

public final class PageClickListener implements View.OnClickListener {
    public final int kind;
    public final BlockViewHolder holder;
    public final PageItem page;

    public PageClickListener(BlockViewHolder blockViewHolder, PageItem pageItem, int kind) {
        this.kind = kind;
        this.holder = blockViewHolder;
        this.page = pageItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BlockViewHolder blockViewHolder = this.holder;
                PageItem pageItem = this.page;
                Preconditions.checkNotNullParameter(blockViewHolder, "this$0");
                Preconditions.checkNotNullParameter(pageItem, "$page");
                // The page is the one given at construction, not one read at click time, so a
                // holder rebound to another page needs a new listener.
                blockViewHolder.onPageClick.invoke(pageItem);
                return;
            default:
                BlockViewHolder blockViewHolder2 = this.holder;
                PageItem pageItem2 = this.page;
                Preconditions.checkNotNullParameter(blockViewHolder2, "this$0");
                Preconditions.checkNotNullParameter(pageItem2, "$page");
                blockViewHolder2.onPageClick.invoke(pageItem2);
                return;
        }
    }
}
