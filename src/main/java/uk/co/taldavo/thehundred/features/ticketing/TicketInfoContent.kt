/*
 * Draws two ticketing pieces: an event's name, venue and start time, and one ticket's type and
 * seat parts. Both read colours and type styles from the ticketing composition locals current
 * where they are called. Missing text shows as empty or as the placeholder string.
 */
package uk.co.taldavo.thehundred.features.ticketing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.LocalTicketingTypography
import com.cysanix.ticketing.ui.theme.mutedText
import java.time.format.DateTimeFormatter
import uk.co.taldavo.thehundred.R

/*
 * The pieces the share and redeem screens both show: the event a set of tickets is for, and where
 * one ticket sits.
 */

/** The event's name, venue and start, as the ticketing theme draws headers. */
@Composable
fun TicketEventInfoCard(info: TicketEventInfoItem, modifier: Modifier = Modifier) {
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(info.eventName.orEmpty(), color = colors.primaryVariant, style = typography.headline)
        Text(info.venue.orEmpty(), color = colors.mutedText, style = typography.caption)
        // The start line is left out when the time is null. The pattern gives short day and month
        // names in the default locale, a four-digit year and 24-hour time.
        info.dateTime?.let {
            Text(it.format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm")), color = colors.mutedText, style = typography.caption)
        }
    }
}

/**
 * One ticket: its type, then its stand, block, row and seat (each under its label; a part the
 * ticket lacks shows the placeholder).
 */
@Composable
fun TicketSeatInfo(ticket: TicketShareInfoItem, modifier: Modifier = Modifier) {
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    // Read once per composition and reused for every missing part.
    val none = stringResource(R.string.ticketing_ui_info_placeholder)
    // map is inline, so stringResource can be called inside it during composition. A ticket with
    // no block reads the block label, a space and the placeholder.
    val seat = listOf(
        R.string.ticketing_ui_label_stand to ticket.stand,
        R.string.ticketing_ui_label_block to ticket.block,
        R.string.ticketing_ui_label_row to ticket.row,
        R.string.ticketing_ui_label_seat to ticket.seat,
    ).map { (label, value) -> "${stringResource(label)} ${value ?: none}" }
    Column(modifier) {
        Text(ticket.ticketType ?: none, color = colors.primaryVariant, style = typography.title)
        // The four parts are separated by two spaces and shown as one line of text.
        Text(seat.joinToString("  "), color = colors.mutedText, style = typography.body)
    }
}
