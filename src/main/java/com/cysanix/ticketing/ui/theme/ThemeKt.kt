/*
 * Supplies the ticketing palette and typography to composables through two static composition
 * locals. AppTheme nests ProvideColors around ProvideTypography. ProvideColors keeps one
 * remembered copy of the palette and pushes each new argument's colours into it. ProvideTypography
 * keeps the instance it is given and remembers it again when a different instance arrives. Content
 * reads both as LocalColors.current and LocalTypography.current.
 */
@file:JvmName("ThemeKt")

package com.cysanix.ticketing.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition locals that carry the active palette and typography; reading either with no provider
 * in scope throws.
 */
val LocalColors = staticCompositionLocalOf<ColorPalette> { error("No TicketingThemeColors provided") }
/**
 * A static local recomposes all content under its provider when the provided object changes. The
 * remembered palette stays one object, so a colour change reaches only the readers of that
 * colour's state.
 */
val LocalTypography = staticCompositionLocalOf<Typography> { error("No TicketingTypography provided") }

/**
 * Provides the ticketing palette and typography to content; omitted arguments take the
 * ThemeDefaults values.
 */
@Composable
fun AppTheme(
    colors: ColorPalette = ThemeDefaults.DefaultColors,
    typography: Typography = ThemeDefaults.DefaultTypography,
    content: @Composable () -> Unit
) {
    // Typography is provided inside the colours provider, so content sees both locals.
    ProvideColors(colors) {
        ProvideTypography(typography, content)
    }
}

/**
 * Provides one palette instance that lives across recompositions and is updated in place, so
 * readers of a single colour recompose only when that colour changes.
 */
@Composable
fun ProvideColors(colors: ColorPalette, content: @Composable () -> Unit) {
    // First composition only: a copy is taken so later updates do not write into the caller's
    // palette.
    val palette = remember { colors.copy() }
    // keep the remembered palette in sync with the given colors
    palette.updateFrom(colors)
    // The remembered copy is what gets provided, not the argument.
    CompositionLocalProvider(LocalColors provides palette, content = content)
}

/**
 * Unlike ProvideColors, the typography passed is kept itself, not copied; a new argument replaces
 * the remembered instance, so no caller's object is written with another's values.
 */
@Composable
fun ProvideTypography(newTypography: Typography, content: @Composable () -> Unit) {
    // The key is compared by identity. The same Typography instance keeps the remembered value. A
    // different instance replaces it, and LocalTypography then provides a new object to the whole
    // subtree.
    val typography = remember(newTypography) { newTypography }
    typography.headline = newTypography.headline
    typography.caption = newTypography.caption
    typography.title = newTypography.title
    typography.body = newTypography.body
    typography.label = newTypography.label
    // The remembered typography is what gets provided.
    CompositionLocalProvider(LocalTypography provides typography, content = content)
}
