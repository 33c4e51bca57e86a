/*
 * Shares the currently selected tickets: it reads the event info and selected ids from the view
 * model state, requests a transfer code, emits a ShareCode event, records a tracking event and
 * switches the screen to CODE mode. Any exception along the way ends in a ShareInitialState event
 * instead.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import java.time.format.DateTimeFormatter
import com.cysanix.tracker2.TrackerRegistry as Tracker
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ShareSelectedCoroutine(private val viewModel: ShareTicketsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // Missing event info makes requireNotNull throw, which onFailure turns into
            // ShareInitialState.
            val event = requireNotNull(viewModel.uiState.value.ticketEventInfo?.data)
            val selectedTickets = viewModel.uiState.value.selectedTicketIds
            // This return leaves invoke itself because runCatching is inline, so an empty
            // selection emits nothing.
            if (selectedTickets.isEmpty()) return
            // More than 20 selected tickets are rejected without requesting a code
            if (selectedTickets.size > 20) {
                viewModel._uiEvents.emit(ShareCompletedState.instance)
                return
            }
            val code = viewModel.generateTransferCode(selectedTickets)
            // The message lists the shared tickets by id.
            val ticketDescriptions = ArrayList(selectedTickets)
            viewModel._uiEvents.emit(
                ShareCode(
                    code,
                    event.eventName,
                    event.dateTime?.format(DateTimeFormatter.ofPattern("dd/MM/yy")),
                    event.venue,
                    ticketDescriptions
                )
            )
            Tracker.instance.track(
                TrackingEvent.Structured("ticket", "create_transfer_code", selectedTickets.joinToString(","), code)
            )
            // Runs only after the code event and the tracking call succeed, so an earlier failure
            // leaves screenState unchanged.
            viewModel._uiState.update { it.copy(screenState = TicketMode.CODE, ticketsShared = true) }
        }.onFailure {
            viewModel._uiEvents.emit(ShareInitialState.instance)
        }
    }
}
