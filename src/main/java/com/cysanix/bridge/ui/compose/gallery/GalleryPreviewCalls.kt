/*
 * Overload of GalleryPreviewControls that takes the composer, changed bits and a defaults mask as
 * ordinary parameters and hands them to the Java bridge.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * [GalleryPreviewControls] in the form the compiled restart lambdas call it: the composer passed
 * explicitly, with the changed bits and the defaults mask (bit 1: no modifier).
 */
fun GalleryPreviewControls(
    modifier: Modifier?,
    pageCount: Int,
    currentPage: Int,
    textStyle: TextStyle,
    color: Long,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Bit 1 wins over a passed modifier: defaults = 1 draws with the empty Modifier even when one
    // is given, and a null modifier does the same.
    GalleryPreviewCalls.controls(
        if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        pageCount, currentPage, textStyle, color, onPrevious, onNext, composer, changed
    )
}
