/*
 * Holds every argument of one preview-controls call so the call can be replayed later with a new
 * composer. p1 must be a Composer and p2 a number.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle as z

// Re-invokes the preview controls on recomposition.
class GalleryPreviewContent(
    private val modifier: Modifier,
    private val pageCount: Int,
    private val currentPage: Int,
    private val textStyle: z,
    private val color: Long,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        (p2 as Number).toInt()
        // p2 is only cast and its value is dropped; the stored changed flags are sent with the
        // lowest bit set, and defaults pass through unchanged.
        GalleryPreviewControls(
            modifier,
            pageCount,
            currentPage,
            textStyle,
            color,
            onPrevious,
            onNext,
            p1 as Composer,
            changed or 1,
            defaults
        )
    }
}
