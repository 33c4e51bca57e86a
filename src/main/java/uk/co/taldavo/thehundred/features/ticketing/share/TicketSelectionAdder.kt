/*
 * Toggles one ticket's id in the selection, building the new list from the current state before
 * writing it back.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import kotlinx.coroutines.flow.update

internal class TicketSelectionAdder(
    private val viewModel: ShareTicketsViewModel,
    private val ticket: TicketShareInfoItem,
) {
    suspend operator fun invoke() {
        val selection = viewModel.uiState.value.selectedTicketIds
        val id = ticket.id
        val newSelection = selection.toMutableList()
        // Deselect the ticket if present, otherwise select it
        if (!newSelection.removeAll { it == id }) {
            newSelection.add(id)
        }
        val selectedIds = newSelection.toList()
        viewModel._uiState.update { state ->
            state.copy(selectedTicketIds = selectedIds)
        }
    }
}
