/*
 * Defines the default palette and typography as single shared instances. AppTheme falls back to
 * them, and because ProvideColors copies the palette, ProvideColors never writes into the shared
 * default.
 */
package com.cysanix.ticketing.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Fallback palette and type styles that AppTheme uses when the caller leaves those arguments out.
 */
object ThemeDefaults {

    /**
     * This one colour fills five slots: primaryVariant, secondaryVariant, surface, onSecondary and
     * onBackground.
     */
    private val highEmphasis = Color.Black.copy(alpha = 0.87f)

    /**
     * Argument order must match the ColorPalette constructor, fourteen colours from primary to
     * disabled.
     */
    @JvmField
    val DefaultColors = ColorPalette(
        Color(0xFFECECEC), highEmphasis, Color(0xFFECECEC), highEmphasis, Color(0xFFF2F1F6),
        highEmphasis, Color(0x99000000), Color(0xE6F9F9F9), highEmphasis, highEmphasis,
        Color(0x99000000), Color(0x99000000), Color(0x4DB8B8B8), Color(0x99000000)
    )

    /**
     * Five styles in Typography constructor order: headline, caption, title, body, label, each
     * given a size and a line height.
     */
    @JvmField
    val DefaultTypography = Typography(
        TextStyle(fontSize = 17.sp, lineHeight = 22.sp),
        TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
        TextStyle(fontSize = 17.sp, lineHeight = 22.sp),
        TextStyle(fontSize = 15.sp, lineHeight = 20.sp),
        TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
    )
}
