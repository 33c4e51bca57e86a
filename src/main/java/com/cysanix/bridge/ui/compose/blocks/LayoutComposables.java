/*
 * Holds one static value, built once when the class loads from a g1.Q call with constant
 * arguments.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.g1;

public abstract class LayoutComposables {
    public static final androidx.compose.runtime.internal.b layoutComposable = g1.Q(123896859,
            androidx.compose.foundation.layout.y.g, false);
}
