/*
 * Computes per-item spacing for a RecyclerView. getItemOffsets finds a child's adapter position
 * and view type, picks the Insets registered for that view type or the default, and copies its
 * rect into the output. The first and last items may override one leading or trailing side, chosen
 * by orientation, through applyOffsets$default, whose bit mask decides which override arguments
 * are dropped.
 */
package com.belralin.icutils.utils.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.Map;

import java.util.Collections;

public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * Keyed by adapter view type; a missing entry falls back to defaultDecoration.
     */
    public final Map decorations;
    public final Insets defaultDecoration;
    /**
     * Null means the first item keeps the matching side from its insets; lastItemOffset works the
     * same way for the last item.
     */
    public final Integer firstItemOffset;
    public final Integer lastItemOffset;
    /**
     * 0 applies the first and last overrides to left and right, 1 applies them to top and bottom.
     */
    public final int orientation;

    // Each set bit of defaults replaces the matching argument with its default value.
    public ItemOffsetDecoration(Map decorations, Insets defaultDecoration, Integer firstItemOffset, Integer lastItemOffset, int defaults) {
        // Bit 1 gives an empty map, bit 2 the default insets, bits 4 and 8 clear the first and
        // last offsets, and bit 16 selects orientation 1. For example, a mask of 5 gives an empty
        // map and no first offset.
        if ((defaults & 1) != 0) {
            decorations = Collections.emptyMap();
        }
        if ((defaults & 2) != 0) {
            defaultDecoration = new Insets(0, 0, 3);
        }
        Preconditions.checkNotNullParameter(decorations, "decorations");
        Preconditions.checkNotNullParameter(defaultDecoration, "defaultItemDecoration");
        this.decorations = decorations;
        this.defaultDecoration = defaultDecoration;
        this.firstItemOffset = (defaults & 4) != 0 ? null : firstItemOffset;
        this.lastItemOffset = (defaults & 8) != 0 ? null : lastItemOffset;
        // Orientation is not a parameter: without bit 16 it is always 0.
        this.orientation = (defaults & 16) != 0 ? 1 : 0;
    }

    // Sides passed as null take the matching side of the insets.
    public static void applyOffsets$default(ItemOffsetDecoration decoration, Rect outRect, Rect insets, Integer left, Integer top, Integer right, Integer bottom, int defaults) {
        // Bits 4, 8, 16 and 32 clear left, top, right and bottom. For example, 56 (8+16+32) keeps
        // only left, so only left may differ from the insets.
        if ((defaults & 4) != 0) {
            left = null;
        }
        if ((defaults & 8) != 0) {
            top = null;
        }
        if ((defaults & 16) != 0) {
            right = null;
        }
        if ((defaults & 32) != 0) {
            bottom = null;
        }
        decoration.getClass();
        outRect.left = left != null ? left.intValue() : insets.left;
        outRect.top = top != null ? top.intValue() : insets.top;
        outRect.right = right != null ? right.intValue() : insets.right;
        outRect.bottom = bottom != null ? bottom.intValue() : insets.bottom;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Preconditions.checkNotNullParameter(rect, "outRect");
        Preconditions.checkNotNullParameter(view, "view");
        Preconditions.checkNotNullParameter(recyclerView, "parent");
        Preconditions.checkNotNullParameter(state, "state");
        Integer viewType = null;
        Integer adapterPosition = Integer.valueOf(recyclerView.getChildAdapterPosition(view));
        // A child whose adapter position is -1 gets no offsets, so outRect stays as it was passed
        // in.
        Integer position = adapterPosition.intValue() > -1 ? adapterPosition : null;
        if (position != null) {
            int intValue = position.intValue();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // With no adapter, lastPosition stays null, so no item counts as last; the view type
            // also stays null and is used as the map key.
            Integer lastPosition = adapter != null ? Integer.valueOf(adapter.getItemCount() - 1) : null;
            RecyclerView.Adapter viewTypeAdapter = recyclerView.getAdapter();
            if (viewTypeAdapter != null) {
                viewType = Integer.valueOf(viewTypeAdapter.getItemViewType(intValue));
            }
            Insets insets = (Insets) this.decorations.get(viewType);
            if (insets == null) {
                insets = this.defaultDecoration;
            }
            if (this.orientation == 0) {
                // Position 0 is tested first, so in a one-item list the item gets firstItemOffset
                // and lastItemOffset is ignored.
                if (intValue == 0) {
                    // Mask 56 keeps left, so the first item's left is firstItemOffset, or
                    // insets.left when that is null.
                    applyOffsets$default(this, rect, insets.insets, this.firstItemOffset, null, null, null, 56);
                } else if (lastPosition == null || intValue != lastPosition.intValue()) {
                    applyOffsets$default(this, rect, insets.insets, null, null, null, null, 60);
                } else {
                    // Mask 44 keeps right, so the last item's right can come from lastItemOffset.
                    applyOffsets$default(this, rect, insets.insets, null, null, this.lastItemOffset, null, 44);
                }
            } else if (intValue == 0) {
                // Mask 52 keeps top for the first item.
                applyOffsets$default(this, rect, insets.insets, null, this.firstItemOffset, null, null, 52);
            } else if (lastPosition == null || intValue != lastPosition.intValue()) {
                applyOffsets$default(this, rect, insets.insets, null, null, null, null, 60);
            } else {
                // Mask 28 keeps bottom for the last item.
                applyOffsets$default(this, rect, insets.insets, null, null, null, this.lastItemOffset, 28);
            }
        }
    }
}
