package uk.co.taldavo.thehundred.features.ticketing.share

import com.fasterxml.jackson.annotation.g1
import com.cysanix.tracker2.Tracker
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ShareSelectedCoroutine(private val viewModel: ShareTicketsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // requireNotNull throws inside runCatching, so a missing event ends in
            // TransferCodeFailed rather than a crash.
            val event = requireNotNull(viewModel.state.value.event?.data)
            val selectedTickets = viewModel.state.value.tickets
            // This return leaves invoke itself, so an empty selection emits no event and leaves
            // state unchanged.
            if (selectedTickets.isEmpty()) return
            // More than 20 selected tickets are rejected without requesting a code
            if (selectedTickets.size > 20) {
                viewModel.events.emit(TooManyTicketsSelected)
                return
            }
            val code = viewModel.generateTransferCodeUseCase(selectedTickets)
            // Reads tickets again from current state; an id without a matching entity makes first
            // throw, which also ends in TransferCodeFailed.
            val ticketDescriptions = viewModel.state.value.tickets.map { id ->
                viewModel.state.value.ticketEntities.first { it.id == id }.description
            }
            viewModel.events.emit(
                TransferCodeGenerated(
                    code,
                    event.name,
                    event.date?.let { g1.N(it, "dd/MM/yy") },
                    event.id,
                    ticketDescriptions
                )
            )
            Tracker.getInstance().track(
                TrackingEvent.Structured("ticket", "create_transfer_code", selectedTickets.joinToString(","), code)
            )
            // Reached only after the code event is emitted and tracking succeeds.
            viewModel.state.update { it.copy(isTransferCodeCreated = true) }
        }.onFailure {
            viewModel.events.emit(TransferCodeFailed)
        }
    }
}
