/*
 * Lists one share tab's tickets so the user can choose which to transfer. It keeps no selection of
 * its own: the caller holds selectedTickets and updates it from the two callbacks.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.LocalTicketingTypography
import com.cysanix.ticketing.ui.theme.mutedText
import com.cysanix.ticketing.ui.theme.TicketingStyle
import uk.co.taldavo.thehundred.features.ticketing.TicketSeatInfo

/**
 * One share tab's tickets under its header and description (or its empty message). When
 * [selectable], each ticket carries a check box showing whether it is in [selectedTickets] and a
 * tap flips it through [onTicketClick]; the header's box selects the whole section through
 * [onSelectAll] (ticked once every ticket of the section is selected).
 */
@Composable
fun TicketTransferList(
    modifier: Modifier,
    tickets: List<TicketShareInfoItem>,
    selectedTickets: List<TicketShareInfoItem>,
    description: String,
    header: String,
    emptyText: String,
    selectable: Boolean,
    theme: TicketingStyle,
    onTicketClick: (TicketShareInfoItem) -> Unit,
    onSelectAll: (List<TicketShareInfoItem>) -> Unit
) {
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    // One colour set serves both the header box and the row boxes; only the unchecked colour is
    // changed.
    val boxColors = CheckboxDefaults.colors(uncheckedColor = colors.primaryVariant)
    LazyColumn(modifier) {
        // The header and description form a single first item, so they scroll with the list.
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(header, Modifier.weight(1f), color = colors.primaryVariant, style = typography.title)
                // An empty or unselectable section gets no select-all box.
                if (selectable && tickets.isNotEmpty()) {
                    // containsAll lets selectedTickets also hold tickets from other sections.
                    // onSelectAll receives the whole section whether the box is being ticked or
                    // unticked, so the caller chooses between selecting and clearing.
                    Checkbox(checked = selectedTickets.containsAll(tickets), onCheckedChange = { onSelectAll(tickets) }, colors = boxColors)
                }
            }
            Text(description, Modifier.padding(horizontal = 16.dp), color = colors.mutedText, style = typography.body)
        }
        // An empty list shows the header, the description and this message; items then adds
        // nothing.
        if (tickets.isEmpty()) {
            item { Text(emptyText, Modifier.padding(16.dp), color = colors.primaryVariant, style = typography.body) }
        }
        // Ticket ids key the rows, so they must be unique within the list, because LazyColumn
        // throws on a repeated key.
        items(tickets, key = { it.id }) { ticket ->
            val rowModifier = if (selectable) Modifier.clickable { onTicketClick(ticket) } else Modifier
            Row(rowModifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TicketSeatInfo(ticket, Modifier.weight(1f))
                if (selectable) {
                    Checkbox(checked = ticket in selectedTickets, onCheckedChange = { onTicketClick(ticket) }, colors = boxColors)
                }
            }
            // Every ticket, the last one included, is followed by a divider.
            Divider(color = colors.onSurfaceMuted)
        }
    }
}
