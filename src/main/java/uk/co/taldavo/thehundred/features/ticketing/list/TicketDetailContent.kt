/*
 * Renders the body of one ticket card as a single column: a header row with an optional category
 * tag, a divider, a status area, then the event, venue, date and time, seat and ticket ID details.
 * The caller supplies the header content, the already formatted date and time strings, and the
 * showBarcode state. The function reads ticket fields and may only write to showBarcode, setting
 * it to true. The status area shows one of these: an expired message, a transferred message, a
 * pending or not-ready message, or the barcode with its text. Missing ticket text falls back to an
 * empty string or a placeholder resource.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.ui.entities.TicketDisplayStatus
import com.cysanix.ticketing.ui.entities.TransferComplete
import com.cysanix.ticketing.ui.entities.TransferStatusInProgress
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.Theme
import com.liulishuo.filedownloader.util.TicketCategoryTag
import com.liulishuo.filedownloader.util.TicketDetailLine
import com.liulishuo.filedownloader.util.TicketStatusMessage
import kotlin.reflect.TicketBarcode
import kotlinx.coroutines.LabelText
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.TicketItem
import uk.co.taldavo.thehundred.features.ticketing.TicketingTheme
import uk.co.taldavo.thehundred.ui.layouts.TicketLayoutStyle

/**
 * showBarcode is the only input this function changes. The caller owns it, so a reveal survives
 * recomposition only as long as the caller keeps the same state object.
 */
@Composable
internal fun TicketDetailContent(
    style: TicketLayoutStyle,
    colors: Theme,
    ticket: TicketItem,
    header: @Composable RowScope.() -> Unit,
    showBarcode: MutableState<Boolean>,
    date: String,
    time: String
) {
    // The top, bottom and side spacing of the whole card comes from style.contentPadding. Every
    // fixed gap below adds to that padding.
    Column(modifier = Modifier.padding(style.contentPadding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            header()
            // The weighted spacer takes whatever width the header leaves, which pushes the
            // category tag to the end of the row.
            Spacer(Modifier.weight(1f))
            val category = ticket.category
            // With a null category no tag is drawn, and the header still sits at the start because
            // the spacer fills the rest of the row.
            if (category != null) {
                TicketCategoryTag(
                    text = category,
                    modifier = Modifier
                        .padding(8.dp)
                        .border(0.5.dp, LocalTicketingColors.current.border, RoundedCornerShape(4))
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        Divider(Modifier, color = TicketingTheme.dividerColor, thickness = 0.5.dp)
        Spacer(Modifier.height(16.dp))

        val transferStatus = ticket.transferStatus
        // The order of the checks sets precedence. A ticket that is both expired and transferred
        // shows only the expired message, and a completed transfer hides the barcode even when one
        // is available.
        if (ticket.status == TicketDisplayStatus.EXPIRED) {
            TicketStatusMessage(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                icon = R.drawable.ticketing_ui_ic_ticket_expired,
                text = stringResource(R.string.tickets_ticket_status_ticket_expired)
            )
        } else if (transferStatus is TransferComplete) {
            // A null recipientName is passed to the format string as an empty string, so the
            // message still renders, just without a name.
            TicketStatusMessage(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                icon = R.drawable.ticketing_ui_ic_ticket_transferred,
                text = stringResource(
                    R.string.tickets_ticket_status_transferred,
                    transferStatus.recipientName ?: ""
                )
            )
        } else if (!ticket.isBarcodeAvailable && !showBarcode.value) {
            // This branch is reached only while the barcode is unavailable and has not been
            // revealed. Once showBarcode becomes true, the next recomposition falls through to the
            // barcode branch, even if isBarcodeAvailable is still false.
            if (transferStatus is TransferStatusInProgress) {
                Column(Modifier.align(Alignment.CenterHorizontally)) {
                    TicketStatusMessage(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        icon = R.drawable.ticketing_ui_ic_ticket_transfer_in_progress,
                        text = stringResource(R.string.tickets_ticket_status_transfer_in_progress)
                    )
                    // Lets the user reveal the barcode while the transfer is still pending
                    if (ticket.canRevealBarcode) {
                        Spacer(Modifier.height(16.dp))
                        // remember keyed on the state object keeps one click lambda for each
                        // showBarcode instance. Writing true to the state triggers the
                        // recomposition that swaps this message for the barcode.
                        IconButton(
                            onClick = remember(showBarcode) { { showBarcode.value = true } },
                            modifier = Modifier
                                .padding(horizontal = 40.dp)
                                .background(LocalTicketingColors.current.buttonBackground)
                        ) {
                            Icon(Icons.Filled.Info, contentDescription = null)
                        }
                    }
                }
            } else if (!ticket.isBarcodeAvailable) {
                // barcodeAvailableFrom is shown through toString(), so the text the user sees
                // follows that type's own toString output.
                TicketStatusMessage(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    icon = null,
                    text = stringResource(
                        R.string.tickets_ticket_qr_not_ready,
                        ticket.barcodeAvailableFrom.toString()
                    )
                )
            }
        } else {
            // A QR code takes half of the available width and height. For example, in a 300dp-wide
            // column it gets 150dp across. Any other barcode type is drawn full width in a fixed
            // 80dp-high strip.
            val barcodeModifier = if (ticket.barcodeType == BarcodeType.QR) {
                Modifier.fillMaxSize(0.5f).align(Alignment.CenterHorizontally)
            } else {
                Modifier.fillMaxWidth().height(80.dp).align(Alignment.CenterHorizontally)
            }
            // A null barcode is passed as an empty string both here and to the text below, so this
            // branch draws even without barcode data.
            TicketBarcode(barcodeModifier, ticket.barcode ?: "", ticket.barcodeType)
            Spacer(Modifier.height(8.dp))
            Text(
                text = ticket.barcode ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = style.barcodeTextColor,
                style = style.barcodeTextStyle
            )
            // Together with the 24dp spacer that follows the branches, the barcode gets 48dp of
            // space beneath it. The message branches get only 24dp.
            Spacer(Modifier.height(24.dp))
        }

        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.tickets_double_header_label),
            modifier = Modifier,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )
        // A null event name becomes an empty string. fillMaxWidth gives the text the full column
        // width to center within.
        Text(
            text = ticket.eventName ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
        )
        Spacer(Modifier.height(24.dp))
        // A null location becomes an empty string, and the location icon is still drawn.
        TicketDetailLine(
            modifier = Modifier,
            text = ticket.location ?: "",
            iconRes = R.drawable.ticketing_ui_ic_ticket_location
        )
        Spacer(Modifier.height(16.dp))
        // The date and time are shown side by side as given by the caller. This function does no
        // formatting of its own.
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Center) {
            TicketDetailLine(text = date, iconRes = R.drawable.ticketing_ui_ic_ticket_date)
            Spacer(Modifier.width(16.dp))
            TicketDetailLine(text = time, iconRes = R.drawable.ticketing_ui_ic_ticket_time)
        }
        Spacer(Modifier.height(24.dp))
        // Entrance and block have equal weights. After the 16dp spacer each gets half of what
        // remains, and a null value shows the placeholder string.
        Row(Modifier.fillMaxWidth()) {
            LabelText(
                Modifier.weight(1f),
                colors,
                ticket.entrance ?: stringResource(R.string.ticketing_ui_info_placeholder),
                stringResource(R.string.ticketing_ui_label_entrance).uppercase(),
                true,
                style = style.infoStyle
            )
            Spacer(Modifier.width(16.dp))
            LabelText(
                Modifier.weight(1f),
                colors,
                ticket.block ?: stringResource(R.string.ticketing_ui_info_placeholder),
                stringResource(R.string.ticketing_ui_label_block).uppercase(),
                true,
                style = style.infoStyle.copy(
                    valueTextStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
                )
            )
        }
        Spacer(Modifier.height(16.dp))
        // The weights are 2:1:1 over the width left after the 16dp spacer. For example, a 336dp
        // row leaves 320dp, giving stand 160dp, row 80dp and seat 80dp.
        Row(Modifier.fillMaxWidth()) {
            LabelText(
                Modifier.weight(2f),
                colors,
                ticket.stand ?: stringResource(R.string.ticketing_ui_info_placeholder),
                stringResource(R.string.ticketing_ui_label_stand).uppercase(),
                true,
                style = style.infoStyle
            )
            Spacer(Modifier.width(16.dp))
            // The 16dp end padding sits inside the row field's weighted share, so it separates row
            // from seat without changing the 2:1:1 split.
            LabelText(
                Modifier.weight(1f).padding(end = 16.dp),
                colors,
                ticket.row ?: stringResource(R.string.ticketing_ui_info_placeholder),
                stringResource(R.string.ticketing_ui_label_row).uppercase(),
                true,
                style = style.infoStyle.copy(
                    valueTextStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
                )
            )
            LabelText(
                Modifier.weight(1f),
                colors,
                ticket.seat ?: stringResource(R.string.ticketing_ui_info_placeholder),
                stringResource(R.string.ticketing_ui_label_seat).uppercase(),
                true,
                style = style.infoStyle.copy(
                    valueTextStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
                )
            )
        }
        Spacer(Modifier.height(16.dp))
        val ticketType = ticket.ticketType
        // The trailing spacer is placed inside the check, so a missing ticket type leaves no extra
        // gap.
        if (ticketType != null) {
            LabelText(
                Modifier.fillMaxWidth(),
                colors,
                ticketType,
                stringResource(R.string.ticketing_ui_label_ticket_type),
                true
            )
            Spacer(Modifier.height(16.dp))
        }
        // Prices are not shown for package tickets
        val price = ticket.price
        if (price != null) {
            // A null category is not in the array, so its price is shown. The category must match
            // a listed name exactly for the price to be hidden.
            if (ticket.category !in arrayOf("Hospitality", "The Hundred Club", "Ticket Plus")) {
                LabelText(
                    Modifier.fillMaxWidth(),
                    colors,
                    stringResource(R.string.tickets_ticket_price, price),
                    stringResource(R.string.tickets_label_ticket_price),
                    true
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // The ticket ID is passed with no fallback, unlike the nullable fields above. Its label is
        // uppercased like the seat labels.
        LabelText(
            Modifier.fillMaxWidth(),
            colors,
            ticket.ticketId,
            stringResource(R.string.ticketing_ui_label_ticket_id).uppercase(),
            true,
            style = style.infoStyle
        )
    }
}
