/*
 * Aliases and extension getters that give other files the theme names they use, plus tab colours
 * derived from the palette.
 */
package com.cysanix.ticketing.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/*
 * The names other files use for the ticketing palette, typography and their locals.
 */

typealias TicketingColors = ColorPalette
typealias TicketingTypography = Typography

/**
 * Both getters return the same local objects, so a value provided under either name is read under
 * both.
 */
val LocalTicketingColors: ProvidableCompositionLocal<ColorPalette> get() = LocalColors
val LocalTicketingTypography: ProvidableCompositionLocal<Typography> get() = LocalTypography

/** The theme the share screen's pages hand to their ticket lists. */
typealias TicketingStyle = Theme

/*
 * The tab colours the share screen's tabs read, from the palette: the labels in the text colour
 * for the background (primaryVariant, light on the dark background: onBackground is the
 * background's own colour), the selected tab on the secondary colour dimmed so the label reads on it.
 */
val ColorPalette.tabText: Color get() = primaryVariant
/**
 * Plain and unselected tab text are the same colour; a selected tab uses onSecondary instead.
 */
val ColorPalette.tabUnselectedText: Color get() = primaryVariant
val ColorPalette.tabSelectedText: Color get() = onSecondary
/**
 * secondary at alpha 0.4 with its red, green and blue kept, so the default 0xFFECECEC becomes
 * 0x66ECECEC.
 */
val ColorPalette.tabSelectedBackground: Color get() = secondary.copy(alpha = 0.4f)

/** Quieter text on the background: its text colour at 60 %, as TicketingTheme.ticketLayout's labels. */
val ColorPalette.mutedText: Color get() = primaryVariant.copy(alpha = 0.6f)
