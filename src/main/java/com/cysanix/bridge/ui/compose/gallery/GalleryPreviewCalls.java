/*
 * Static Java bridge to GalleryPreviewControls. Java sees the composable in its JVM form, with a
 * Composer and an int of changed bits as the last two parameters, and this class passes them
 * through untouched.
 */
package com.cysanix.bridge.ui.compose.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the gallery's composables with the composer passed explicitly, as compiled code calls
 * them (Kotlin code can only call them from a composable).
 */
final class GalleryPreviewCalls {
    /**
     * No instances; only the static method is used.
     */
    private GalleryPreviewCalls() {
    }

    static void controls(Modifier modifier, int pageCount, int currentPage, TextStyle textStyle, long color,
                         Function0<Unit> onPrevious, Function0<Unit> onNext, Composer composer, int changed) {
        GalleryPreviewKt.GalleryPreviewControls(modifier, pageCount, currentPage, textStyle, color, onPrevious, onNext,
                composer, changed);
    }
}
