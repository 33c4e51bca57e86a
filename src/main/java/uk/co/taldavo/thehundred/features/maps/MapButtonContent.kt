/*
 * Renders a single Text whose color and style are chosen by type.
 */
package uk.co.taldavo.thehundred.features.maps

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.cysanix.ticketing.ui.theme.LocalTicketingTypography
import uk.co.taldavo.thehundred.ui.theme.HundredColorDefaults
import uk.co.taldavo.thehundred.ui.theme.HundredTextStyles

// type 0 and 1 are button contents, any other value is outlined button content
@Composable
internal fun RowScope.MapButtonContent(type: Int, text: String) {
    // Type 0 uses white with caption1. Type 1 takes the body style from
    // LocalTicketingTypography.current and passes no color. Every other value, negatives included,
    // takes the ambient caption style with a color built from q.c.
    when (type) {
        0 -> {
            Text(
                text = text,
                color = androidx.compose.ui.graphics.Color(HundredColorDefaults.white.toULong()),
                style = HundredTextStyles.caption1
            )
        }

        1 -> {
            // With no color argument, Text falls back to the style's color and then to
            // LocalContentColor.
            Text(text = text, style = LocalTicketingTypography.current.body)
        }

        else -> Text(
            text = text,
            color = androidx.compose.ui.graphics.Color(androidx.compose.ui.graphics.q.c.toULong()),
            style = LocalTicketingTypography.current.caption
        )
    }
}
