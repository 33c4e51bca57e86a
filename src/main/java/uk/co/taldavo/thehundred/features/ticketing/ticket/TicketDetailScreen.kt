/*
 * Maps the view model's tickets resource to a spinner, an error message or a list of ticket cards.
 * Two effects tie the list back to the view model: one scrolls once to the landing ticket, and the
 * other marks the swipe prompt as seen when scrolling starts. TicketCard chooses, for each ticket,
 * between a status line and the barcode content. It ends with a row of SeatLabel columns and the
 * ticket id.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.ui.entities.TicketDisplayStatus
import com.cysanix.ticketing.ui.entities.TransferComplete
import com.cysanix.ticketing.ui.entities.TransferStatusInProgress
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.LocalTicketingTypography
import com.cysanix.ticketing.ui.theme.mutedText
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.TicketItem

/**
 * The event's tickets in the view model's order, scrolled to [landingTicketId] when given: each
 * with its status or barcode and its seat. The swipe prompt shows above them until the user swipes.
 */
@Composable
internal fun TicketDetailScreen(viewModel: TicketDetailViewModel, landingTicketId: String?) {
    val state by viewModel.uiState.collectAsState()
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    val tickets = state.tickets
    Box(Modifier.fillMaxSize().background(colors.background)) {
        when {
            // A null resource and a LOADING one both show the spinner.
            tickets == null || tickets.status == Status.LOADING ->
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            tickets.status == Status.ERROR -> Text(
                stringResource(R.string.tickets_list_error), Modifier.align(Alignment.Center).padding(24.dp),
                color = colors.primaryVariant, style = typography.body, textAlign = TextAlign.Center
            )
            else -> {
                // The payload is untyped. Anything that is not a List gives an empty list, and
                // entries that are not TicketItem are dropped, so an unexpected payload shows no
                // tickets instead of failing a cast.
                val list = (tickets.data as? List<*>).orEmpty().filterIsInstance<TicketItem>()
                val listState = rememberLazyListState()
                // Keyed on the list and the landing id, so the scroll runs only when one of them
                // changes. If there is no match, indexOfFirst returns -1 and the position is left
                // alone.
                LaunchedEffect(list, landingTicketId) {
                    val landing = list.indexOfFirst { it.ticketId == landingTicketId }
                    if (landing >= 0) listState.scrollToItem(landing)
                }
                Column(Modifier.fillMaxSize()) {
                    // With one ticket or none there is nothing to swipe to, so the prompt stays
                    // hidden even while it is unseen.
                    if (state.showSwipePrompt && list.size > 1) {
                        Text(
                            stringResource(R.string.tickets_swipe_prompt),
                            Modifier.fillMaxWidth().padding(16.dp),
                            color = colors.primaryVariant, style = typography.caption, textAlign = TextAlign.Center
                        )
                    }
                    // The prompt counts as seen once the user swipes through the tickets.
                    val swiping = listState.isScrollInProgress
                    // Keyed on the scrolling flag, so the effect runs when a scroll starts and
                    // when it stops. Only a start while the view model still says the prompt is
                    // unseen marks it.
                    LaunchedEffect(swiping) {
                        if (swiping && viewModel.uiState.value.showSwipePrompt) {
                            // Launched in the view model's scope, so marking completes even if
                            // this effect is cancelled when scrolling stops or the screen leaves.
                            viewModel.viewModelScope.launch { MarkSwipePromptSeenLambda(viewModel)() }
                        }
                    }
                    LazyColumn(Modifier.fillMaxSize(), listState) {
                        items(list) { ticket -> TicketCard(ticket) }
                    }
                }
            }
        }
    }
}

/** One ticket: why its barcode is not shown (expired, transferred, in transfer, not yet), else the barcode; then its seat. */
@Composable
private fun TicketCard(ticket: TicketItem) {
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    val transfer = ticket.transferStatus
    val placeholder = stringResource(R.string.ticketing_ui_info_placeholder)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(ticket.eventName.orEmpty(), color = colors.primaryVariant, style = typography.title)
        Text(ticket.venue.orEmpty(), color = colors.mutedText, style = typography.caption)
        ticket.dateTime?.let {
            // The pattern gives the short day name, day of month, short month name, four-digit
            // year and 24-hour time.
            Text(it.format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm")), color = colors.mutedText, style = typography.caption)
        }
        Spacer(Modifier.height(16.dp))
        // The checks run in order: expiry, then a finished transfer, then one in progress, then a
        // barcode not yet visible. An expired ticket that was also transferred therefore reads as
        // expired. Status is null only when none applies.
        val status = when {
            ticket.status == TicketDisplayStatus.EXPIRED -> stringResource(R.string.tickets_ticket_status_ticket_expired)
            transfer is TransferComplete -> stringResource(R.string.tickets_ticket_status_transferred, transfer.recipient.orEmpty())
            transfer is TransferStatusInProgress -> stringResource(R.string.tickets_ticket_status_transfer_in_progress)
            // The message names when the barcode appears: the event time minus
            // barcodeVisibilityWindow hours. For example, an event at 19:30 with a window of 3
            // gives 16:30.
            !ticket.isBarcodeVisible -> stringResource(
                R.string.tickets_ticket_qr_not_ready,
                ticket.dateTime.minusHours(ticket.barcodeVisibilityWindow.toLong()).format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm"))
            )
            else -> null
        }
        // With no status, the barcode content is drawn in the large headline style; a status line
        // uses body style.
        Text(
            status ?: ticket.barcodeContent.orEmpty(), Modifier.fillMaxWidth(),
            color = colors.primaryVariant, style = if (status == null) typography.headline else typography.body,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth()) {
            // Any missing seat field shows the placeholder text, and the five labels share the row
            // equally by weight.
            SeatLabel(Modifier.weight(1f), R.string.ticketing_ui_label_entrance, ticket.entrance ?: placeholder)
            SeatLabel(Modifier.weight(1f), R.string.ticketing_ui_label_stand, ticket.stand ?: placeholder)
            SeatLabel(Modifier.weight(1f), R.string.ticketing_ui_label_block, ticket.block ?: placeholder)
            SeatLabel(Modifier.weight(1f), R.string.ticketing_ui_label_row, ticket.row ?: placeholder)
            SeatLabel(Modifier.weight(1f), R.string.ticketing_ui_label_seat, ticket.seat ?: placeholder)
        }
        Spacer(Modifier.height(8.dp))
        // The upper-cased label is followed by the ticket id, or by nothing when the id is null.
        Text(
            stringResource(R.string.ticketing_ui_label_ticket_id).uppercase() + " " + ticket.ticketId.orEmpty(),
            color = colors.mutedText, style = typography.caption
        )
    }
    // Drawn outside the padded column, so the divider spans the full width under each ticket.
    Divider(color = colors.onSurfaceMuted)
}

/**
 * Shows a label over its value; the label's string resource is resolved and upper-cased, like the
 * ticket id label.
 */
@Composable
private fun SeatLabel(modifier: Modifier, label: Int, value: String) {
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    Column(modifier) {
        Text(stringResource(label).uppercase(), color = colors.mutedText, style = typography.caption)
        Text(value, color = colors.primaryVariant, style = typography.label)
    }
}
