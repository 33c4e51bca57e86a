package com.cysanix.ticketing.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/*
 * The names other files use for the ticketing palette, typography and their locals.
 */

typealias TicketingColors = ColorPalette
typealias TicketingTypography = Typography

val LocalTicketingColors: ProvidableCompositionLocal<ColorPalette> get() = LocalColors
val LocalTicketingTypography: ProvidableCompositionLocal<Typography> get() = LocalTypography
