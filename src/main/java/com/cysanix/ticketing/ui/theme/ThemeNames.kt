package com.cysanix.ticketing.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/*
 * The names other files use for the ticketing palette, typography and their locals.
 */

typealias TicketingColors = ColorPalette
typealias TicketingTypography = Typography

val LocalTicketingColors: ProvidableCompositionLocal<ColorPalette> get() = LocalColors
val LocalTicketingTypography: ProvidableCompositionLocal<Typography> get() = LocalTypography

/** The theme the share screen's pages hand to their ticket lists. */
typealias TicketingStyle = Theme

/*
 * The tab colours the share screen's tabs read, from the palette: the labels in the background's
 * text colour, the selected tab on the secondary colour with its own text colour.
 */
val ColorPalette.tabText: Color get() = onBackground
val ColorPalette.tabUnselectedText: Color get() = onBackground
val ColorPalette.tabSelectedText: Color get() = onSecondary
val ColorPalette.tabSelectedBackground: Color get() = secondary
