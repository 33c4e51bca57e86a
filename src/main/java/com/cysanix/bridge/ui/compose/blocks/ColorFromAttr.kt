/*
 * Resolves a theme colour attribute to an ARGB int for code that needs a plain colour.
 */
package com.cysanix.bridge.ui.compose.blocks

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The colour the context's theme gives the attribute [attr]: a colour resource it points at, or
 * the colour value it holds itself.
 */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A non-zero resourceId means the attribute pointed at a resource; otherwise data holds the
    // colour itself. An attribute the theme lacks leaves the new TypedValue at 0.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
