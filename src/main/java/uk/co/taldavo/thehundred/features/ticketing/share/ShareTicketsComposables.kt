/*
 * Reusable Compose slot contents for the ticket-sharing screen, each a parameterless composable
 * lambda held in a val so it can be passed straight to a slot parameter. The share and show-QR
 * buttons pair an icon with an uppercased label in the primary colour. The swipe prompt puts a
 * label between left and right arrows across the full width. One slot draws nothing, and a plain
 * function joins two strings on separate lines.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.ticketing.TicketingTheme

object ShareTicketsComposables {
    /**
     * The icon and label are vertically centred with an 8dp gap between them. The label is
     * uppercased at composition using Kotlin's locale-independent uppercase().
     */
    val SHARE_BUTTON: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the label.
            Icon(
                painter = painterResource(id = R.drawable.ticketing_ui_ic_share),
                contentDescription = null,
                tint = IcuTheme.colors.primary
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.ticketing_share_button).uppercase(),
                color = IcuTheme.colors.primary,
                style = IcuTheme.typography.large
            )
        }
    }

    /**
     * Empty content for a slot that must be supplied but should show nothing.
     */
    val NOOP_CONTENT: @Composable () -> Unit = {

    }

    /**
     * SpaceEvenly gives equal gaps around both arrows and the label across the full width, with
     * 24dp of padding above and below.
     */
    val SWIPE_PROMPT: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ticketing_ui_ic_arrow_left),
                contentDescription = null,
                tint = TicketingTheme.colors.secondary
            )
            // The label stays black whatever the theme, while the arrows take the secondary
            // colour.
            Text(
                text = stringResource(id = R.string.ticket_swipe_prompt),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = TicketingTheme.typography.medium.copy(fontWeight = FontWeight.SemiBold)
            )
            Icon(
                painter = painterResource(id = R.drawable.ticketing_ui_ic_arrow_right),
                contentDescription = null,
                tint = TicketingTheme.colors.secondary
            )
        }
    }

    /**
     * Unlike the share button, the icon and label are top-aligned and have no spacer between them.
     */
    val SHOW_QR_BUTTON: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(id = R.drawable.ticketing_ui_ic_show_qr),
                contentDescription = null,
                tint = IcuTheme.colors.primary
            )
            Text(
                text = stringResource(id = R.string.tickets_show_qr).uppercase(),
                color = IcuTheme.colors.primary,
                style = IcuTheme.typography.large
            )
        }
    }

    // Puts the spanned text on its own line below the normal text
    val JOIN_SPAN_TEXT: (String, String) -> String = { normalText, textToSpan ->
        normalText + "\n" + textToSpan
    }
}
