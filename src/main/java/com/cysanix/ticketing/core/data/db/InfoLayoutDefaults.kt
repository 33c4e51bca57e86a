/*
 * Builds an InfoLayoutStyle from whichever palette and typography the ticketing theme provides, so
 * it works only inside a composition under AppTheme or both providers.
 */
package com.cysanix.ticketing.core.data.db

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanix.ticketing.ui.layouts.InfoLayoutStyle
import com.cysanix.ticketing.ui.theme.LocalColors
import com.cysanix.ticketing.ui.theme.LocalTypography

/**
 * The info layout style drawn from the ticketing theme in scope: body text, caption labels in the
 * muted colour, and a hairline divider in the muted colour.
 */
object InfoLayoutDefaults {

    @Composable
    fun style(): InfoLayoutStyle {
        val colors = LocalColors.current
        val typography = LocalTypography.current
        // The label text and the divider both take onSurfaceMuted, so setting that one palette
        // colour changes both.
        return InfoLayoutStyle(
            textColor = colors.onSurface,
            textStyle = typography.body,
            labelTextColor = colors.onSurfaceMuted,
            labelTextStyle = typography.caption,
            dividerColor = colors.onSurfaceMuted,
            dividerSize = 1.dp
        )
    }
}
