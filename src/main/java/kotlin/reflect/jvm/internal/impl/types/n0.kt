/*
 * Builds the share-info style from the ticketing theme's CompositionLocals, so it must be called
 * during composition and follows whichever theme encloses the call.
 */
package kotlin.reflect.jvm.internal.impl.types

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanix.ticketing.core.data.db.InfoLayoutDefaults
import com.cysanix.ticketing.ui.theme.LocalColors
import com.cysanix.ticketing.ui.theme.LocalTypography
import uk.co.taldavo.thehundred.ui.layouts.TicketsShareInfoStyle

/**
 * The app's own helper that the optimizer filed under this library package and short name:
 * TicketingTheme.ticketLayout's base share-info style, from the ticketing theme in scope (a card on
 * the background colour, the checkbox and button in the primary colour on onPrimary).
 */
object n0 {
    @JvmStatic
    @Composable
    fun g(): TicketsShareInfoStyle {
        // Reading the locals here makes callers recompose when the theme changes.
        val colors = LocalColors.current
        val typography = LocalTypography.current
        // Colours go in as Compose's packed 64-bit Color.value, not as ARGB ints, so a reader has
        // to rebuild them with Color(ULong). Both paddings are 16dp on every side.
        return TicketsShareInfoStyle(
            8f, 8f, PaddingValues(16.dp), PaddingValues(16.dp), colors.background.value.toLong(),
            colors.onBackground.value.toLong(), typography.body, colors.onSurfaceMuted.value.toLong(), typography.caption,
            colors.primary.value.toLong(), colors.onPrimary.value.toLong(), colors.onPrimary.value.toLong(),
            colors.primary.value.toLong(), InfoLayoutDefaults.style()
        )
    }
}
