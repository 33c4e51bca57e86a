/*
 * Writes a freshly loaded ticket resource into the screen state in one update. It replaces the
 * event info and the ticket list and resets the selection and the shared flag, so a reload never
 * keeps ids picked from an older list.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import androidx.compose.foundation.text.g1
import com.cysanix.network2.core.resource.Resource
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import kotlinx.coroutines.flow.update

internal class ResourceStateUpdater(private val viewModel: ShareTicketsViewModel) {
    suspend operator fun invoke(
        events: Resource<Pair<TicketEventInfoItem, List<TicketShareInfoItem>>>,
    ) {
        viewModel._uiState.update { state ->
            val eventInfo =
                g1.j1(events, ResourceSelector.firstTicketSelector)
            // A resource with null data leaves an empty ticket list.
            val tickets =
                events.data?.second ?: emptyList()
            state.copy(
                ticketEventInfo = Resource(eventInfo.status, eventInfo.data, eventInfo.error),
                tickets = tickets,
                selectedTicketIds = emptyList(),
                ticketsShared = false,
            )
        }
    }
}
