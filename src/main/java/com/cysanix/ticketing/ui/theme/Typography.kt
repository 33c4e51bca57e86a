/*
 * Keeps the ticketing theme's five text styles as observable Compose state, written only by module
 * code such as ProvideTypography; b, c and d expose three of the styles to Java.
 */
package com.cysanix.ticketing.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle

/**
 * Each style sits in its own state holder, so composables reading one style recompose only when
 * that style changes.
 */
@Stable
class Typography(
    headline: TextStyle,
    caption: TextStyle,
    title: TextStyle,
    body: TextStyle,
    label: TextStyle
) {
    /**
     * With structural equality, setting a style equal to the current one notifies no reader.
     */
    var headline by mutableStateOf(headline, structuralEqualityPolicy())
        internal set
    var caption by mutableStateOf(caption, structuralEqualityPolicy())
        internal set
    var title by mutableStateOf(title, structuralEqualityPolicy())
        internal set
    var body by mutableStateOf(body, structuralEqualityPolicy())
        internal set
    var label by mutableStateOf(label, structuralEqualityPolicy())
        internal set

    /** The caption, title and body styles under the short names Java callers read them by. */
    fun b() = caption
    /**
     * Returns the value held at the time of the call; a composable that calls it is subscribed to
     * that style's state.
     */
    fun c() = title
    fun d() = body
}
