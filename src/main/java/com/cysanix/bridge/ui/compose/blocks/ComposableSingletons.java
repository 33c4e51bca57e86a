/*
 * Holds one static field, assigned once at class load from g1.Q with a fixed integer key.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.g1;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.b composableLambda = g1.Q(-1974150925,
            androidx.compose.foundation.lazy.grid.a.i, false);
}
