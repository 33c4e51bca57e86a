/*
 * Selects or deselects a section's tickets together, removing all its ids only when every one of
 * them is already selected.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import kotlinx.coroutines.flow.update

internal class TicketSelectionToggler(
    private val viewModel: ShareTicketsViewModel,
) {
    suspend fun toggleSection(ticketMembers: List<TicketShareInfoItem>) {
        val newSelectedIds = viewModel.uiState.value.selectedTicketIds.toMutableList()
        val ticketSelectedStatus = viewModel.uiState.value.selectedTicketIds
        val ticketsIds = ticketMembers.map { it.id }
        if (ticketSelectedStatus.containsAll(ticketsIds)) {
            newSelectedIds.removeAll(ticketsIds)
        } else {
            newSelectedIds.addAll(ticketsIds)
        }
        // distinct drops ids that were selected before the add: selected [a] with section [a, b]
        // gives [a, a, b], then [a, b]; toggling again clears both.
        viewModel._uiState.update { state ->
            state.copy(
                selectedTicketIds = newSelectedIds.distinct(),
            )
        }
    }
}
