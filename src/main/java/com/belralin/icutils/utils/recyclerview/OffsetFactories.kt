package com.belralin.icutils.utils.recyclerview

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/**
 * Kotlin forms, with named and default arguments, of the two Java classes of this package.
 *
 * Insets: [horizontal] for left and right, [vertical] for top and bottom; a side given by name
 * replaces its value. Insets(16) is 16 left and right; Insets(top = 8) is 8 on top only.
 */
fun Insets(
    horizontal: Int = 0,
    vertical: Int = 0,
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
): Insets = Insets(
    Rect(left ?: horizontal, top ?: vertical, right ?: horizontal, bottom ?: vertical)
)

/**
 * ItemOffsetDecoration: [decorations] are the insets by view type, [defaultDecoration] those of
 * the other types; [firstItemOffset] and [lastItemOffset] replace the leading edge of the first
 * item and the trailing edge of the last (top and bottom in a vertical list, left and right in a
 * horizontal one).
 */
fun ItemOffsetDecoration(
    decorations: Map<Int, Insets> = emptyMap(),
    defaultDecoration: Insets = Insets(0, 0),
    firstItemOffset: Int? = null,
    lastItemOffset: Int? = null,
    orientation: Int = RecyclerView.VERTICAL
): ItemOffsetDecoration = ItemOffsetDecoration(
    // Typed as the Java constructor's raw map, so the call is to the constructor.
    decorations as Map<*, *>,
    defaultDecoration,
    firstItemOffset,
    lastItemOffset,
    // The Java constructor takes the orientation through bit 16: set is vertical.
    if (orientation == RecyclerView.VERTICAL) 16 else 0
)
