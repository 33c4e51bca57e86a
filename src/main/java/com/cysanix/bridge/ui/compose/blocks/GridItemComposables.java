/*
 * Holds one static value, built once when the class loads from a g1.Q call with constant
 * arguments.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.g1;

public abstract class GridItemComposables {
    public static final androidx.compose.runtime.internal.b lazyGridComposable = g1.Q(564742672,
            androidx.compose.foundation.lazy.grid.a.g, false);
}
