/*
 * Kotlin entry points onto HundredTheme's composition locals. The provider puts the ripple,
 * colours and typography into scope for content. The top-level property returns the same colours
 * local, so a read through either name sees the same provider.
 */
package uk.co.taldavo.thehundred.ui.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app theme for Kotlin composables (`ProvideHundredTheme { ... }`): provides what
 * [HundredTheme.ProvideHundredTheme] provides to its Java callers, an unbounded ripple and the
 * theme's colours and typography (the defaults unless given).
 */
@Suppress("DEPRECATION", "DEPRECATION_ERROR")
@Composable
fun ProvideHundredTheme(
    colors: HundredColors = HundredColorDefaults.defaults,
    typography: HundredTypography = HundredTextStyles.typography,
    content: @Composable () -> Unit
) {
    // All three values are set in one provider call, so content sees them together; rememberRipple
    // keeps the ripple across recompositions.
    CompositionLocalProvider(
        LocalIndication provides rememberRipple(bounded = false),
        HundredTheme.LocalHundredColors provides colors,
        HundredTheme.LocalHundredTypography provides typography,
        content = content
    )
}

/** The theme colours' composition local under the top-level name Kotlin callers import. */
val LocalHundredColors: ProvidableCompositionLocal<HundredColors>
    get() = HundredTheme.LocalHundredColors
