/*
 * Spaces RecyclerView items so that the list's outer edges and the gaps between neighbours both
 * come out at about the configured spacing. getItemOffsets places the item in a row band (top,
 * middle or bottom) and a column (left, middle or right) using its adapter position and the grid
 * span count, then maps each placement to a pair of offsets. The offsets are written into the
 * outRect supplied by RecyclerView.
 */
package com.belralin.icutils.utils.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        HorizontalPosition horizontalPosition;
        VerticalPosition verticalPosition;
        Preconditions.checkNotNullParameter(outRect, "outRect");
        Preconditions.checkNotNullParameter(view, "view");
        Preconditions.checkNotNullParameter(parent, "parent");
        Preconditions.checkNotNullParameter(state, "state");
        Integer adapterPosition = Integer.valueOf(parent.getChildAdapterPosition(view));
        // Views without an adapter position return early and leave outRect untouched.
        if (adapterPosition.intValue() <= -1) {
            adapterPosition = null;
        }
        if (adapterPosition == null) {
            return;
        }
        int position = adapterPosition.intValue();
        VerticalPosition.Companion.getClass();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Any manager other than GridLayoutManager counts as a single column, so a plain list only
        // varies between the top, middle and bottom bands.
        int spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // The first spanCount positions are TOP and the last spanCount positions are BOTTOM, with
        // TOP checked first. For example, 3 columns and 10 items put positions 0 to 2 at TOP and 7
        // to 9 at BOTTOM.
        if (position < spanCount) {
            verticalPosition = VerticalPosition.TOP;
        } else if (position >= itemCount - spanCount) {
            verticalPosition = VerticalPosition.BOTTOM;
        } else {
            verticalPosition = VerticalPosition.MIDDLE;
        }
        HorizontalPosition.Companion.getClass();
        RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
        GridLayoutManager gridLayoutManager2 = layoutManager2 instanceof GridLayoutManager ? (GridLayoutManager) layoutManager2 : null;
        int spanCount2 = gridLayoutManager2 != null ? gridLayoutManager2.getSpanCount() : 1;
        // The column is the position modulo the span count, counting each item as one span. With
        // one column it is always 0, which gives LEFT.
        int column = position % spanCount2;
        if (column == 0) {
            horizontalPosition = HorizontalPosition.LEFT;
        } else if (column == spanCount2 - 1) {
            horizontalPosition = HorizontalPosition.RIGHT;
        } else {
            horizontalPosition = HorizontalPosition.MIDDLE;
        }
        int spacing = this.spacing;
        // Outer edges get the full spacing, inner edges half of it.
        int left;
        int right;
        // Branches on enum ordinals, so reordering the constants of HorizontalPosition or
        // VerticalPosition changes which edge receives the full spacing.
        int horizontalOrdinal = horizontalPosition.ordinal();
        if (horizontalOrdinal == 0) {
            left = spacing;
            // Halves round down, so a spacing of 9 gives 4 on inner edges and a gap of 8 between
            // neighbours.
            right = spacing / 2;
        } else if (horizontalOrdinal == 1) {
            left = spacing / 2;
            right = spacing / 2;
        } else if (horizontalOrdinal == 2) {
            left = spacing / 2;
            right = spacing;
        } else {
            left = 0;
            right = 0;
        }
        int top;
        int bottom;
        int verticalOrdinal = verticalPosition.ordinal();
        if (verticalOrdinal == 0) {
            top = spacing;
            bottom = spacing / 2;
        } else if (verticalOrdinal == 1) {
            top = spacing / 2;
            bottom = spacing / 2;
        } else if (verticalOrdinal == 2) {
            top = spacing / 2;
            bottom = spacing;
        } else {
            top = 0;
            bottom = 0;
        }
        // outRect is filled field by field, so the caller's instance carries the result.
        Rect rect = new Rect(left, top, right, bottom);
        outRect.left = rect.left;
        outRect.top = rect.top;
        outRect.right = rect.right;
        outRect.bottom = rect.bottom;
    }
}
