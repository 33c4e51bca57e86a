/*
 * Wraps a Rect of insets; in the mask constructors, each set bit replaces the matching value with
 * 0.
 */
package com.belralin.icutils.utils.recyclerview;

import android.graphics.Rect;

public final class Insets {
    public final Rect insets;

    public Insets(int i, int i2, int i3) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public Insets(int i, int i2) {
        this(new Rect(i, i2, i, i2));
    }

    public Insets(int i, int i2, int i3, int i4) {
        this(new Rect(i, i2, i3, i4));
    }

    /**
     * Mask bits 1, 2, 4 and 8 clear left, top, right and bottom. For example, mask 5 turns (8, 4,
     * 8, 4) into (0, 4, 0, 4).
     */
    public Insets(int i, int i2, int i3, int i4, int i5) {
        this((i5 & 1) != 0 ? 0 : i, (i5 & 2) != 0 ? 0 : i2, (i5 & 4) != 0 ? 0 : i3, (i5 & 8) != 0 ? 0 : i4);
    }

    public Insets(Rect rect) {
        this.insets = rect;
    }
}
