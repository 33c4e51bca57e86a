/*
 * Holds one static composable, built once at class load from ImageGalleryBlockContent.INSTANCE.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.g1;

public abstract class BlockComposables {
    public static final androidx.compose.runtime.internal.b composable = g1.Q(-1037367491, ImageGalleryBlockContent.INSTANCE, false);
}
