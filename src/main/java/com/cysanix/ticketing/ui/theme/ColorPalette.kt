/*
 * Keeps the ticketing theme's fourteen colours as observable Compose state. Each colour sits in
 * its own mutableStateOf holder that anyone can read but only module code can write. ProvideColors
 * copies a palette once and then calls updateFrom on every recomposition to push new values in, so
 * only readers of a changed colour recompose. packed and f let Java code pass colours as their
 * packed Long values.
 */
package com.cysanix.ticketing.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Holds each colour in its own observable state holder, so composables reading a colour update
 * when that one value is set.
 */
@Stable
class ColorPalette(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    onSurfaceMuted: Color,
    disabled: Color
) {
    /**
     * With structural equality, setting a colour equal to the current one notifies no reader.
     */
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
        /**
         * Only module code such as updateFrom writes these; other callers can only read them.
         */
        internal set
    var primaryVariant by mutableStateOf(primaryVariant, structuralEqualityPolicy())
        internal set
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
        internal set
    var secondaryVariant by mutableStateOf(secondaryVariant, structuralEqualityPolicy())
        internal set
    var background by mutableStateOf(background, structuralEqualityPolicy())
        internal set
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
        internal set
    var error by mutableStateOf(error, structuralEqualityPolicy())
        internal set
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
        internal set
    var onSecondary by mutableStateOf(onSecondary, structuralEqualityPolicy())
        internal set
    var onBackground by mutableStateOf(onBackground, structuralEqualityPolicy())
        internal set
    var onSurface by mutableStateOf(onSurface, structuralEqualityPolicy())
        internal set
    var onError by mutableStateOf(onError, structuralEqualityPolicy())
        internal set
    var onSurfaceMuted by mutableStateOf(onSurfaceMuted, structuralEqualityPolicy())
        internal set
    var disabled by mutableStateOf(disabled, structuralEqualityPolicy())
        internal set

    /**
     * A separate palette with the same colours; setting its colours leaves this one as it is.
     */
    fun copy() = ColorPalette(
        primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
        onPrimary, onSecondary, onBackground, onSurface, onError, onSurfaceMuted, disabled
    )

    /**
     * Sets every colour to the one other holds.
     */
    internal fun updateFrom(other: ColorPalette) {
        // Each assignment is a separate state write. If only surface differs from other, only the
        // composables reading surface recompose.
        primary = other.primary
        primaryVariant = other.primaryVariant
        secondary = other.secondary
        secondaryVariant = other.secondaryVariant
        background = other.background
        surface = other.surface
        error = other.error
        onPrimary = other.onPrimary
        onSecondary = other.onSecondary
        onBackground = other.onBackground
        onSurface = other.onSurface
        onError = other.onError
        onSurfaceMuted = other.onSurfaceMuted
        disabled = other.disabled
    }

    /** The surface colour packed as a long, under the short name Java callers read it by. */
    fun f(): Long = surface.value.toLong()

    /**
     * Converting Long to ULong keeps the bits, so values taken from f or from Color.value.toLong
     * round-trip to the same Color.
     */
    companion object {
        /** For Java callers: the fourteen colours packed as longs (Color's value), in constructor order. */
        @JvmStatic
        fun packed(vararg colors: Long) = colors.map { Color(it.toULong()) }.let {
            // Colours map by index, it[0] to primary through it[13] to disabled. Fewer than
            // fourteen values throws on the first missing index, and extra values are ignored.
            ColorPalette(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11], it[12], it[13])
        }
    }
}
