/*
 * Draws one event card: a top row with the event name and venue on the left and a key and ticket
 * pair on the right, a divider, then a clickable row that toggles an expandable list of the
 * event's tickets. The caller owns the expanded state, which is the only state here; the row and
 * the toggle button both flip it, and AnimatedVisibility reads it to slide the ticket list open
 * from the top.
 */
package com.cysanix.ticketing.ui.layouts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.ui.compose.blocks.ToggleIconButton
import com.cysanix.ticketing.ui.entities.TicketEventItem
import com.cysanix.ticketing.ui.theme.Theme
import java.util.Locale

@Composable
fun TicketEventContent(style: TicketEventStyle, expanded: MutableState<Boolean>, theme: Theme, event: TicketEventItem, copyKey: String, copyTicket: String, handleTicket: String, openEvent: (TicketEventItem) -> Unit) {
    Column(Modifier.padding(style.contentPadding)) {
        val eventName = event.eventName

        // A missing name or venue shows as empty text instead of failing.
        val eventNameText = eventName ?: ""

        // Locale.ROOT keeps upper-casing independent of the device language.
        val venueText = (event.venue ?: "").toUpperCase(Locale.ROOT)


        val clickHandler: () -> Unit = {
            expanded.value = !expanded.value
        }
        Row {
            // The left label takes the remaining width through weight, which pushes the right
            // label to the end.
            TicketInfoLabel(
                Modifier.weight(1f),
                theme,
                eventNameText,
                venueText,
                false,
                textStyle = style.infoTextStyle
            )
            Spacer(Modifier.width(16.dp))
            // The copy strings are upper-cased like the venue and aligned to the end.
            TicketInfoLabel(
                theme = theme,
                title = copyKey.toUpperCase(Locale.ROOT),
                subtitle = copyTicket.toUpperCase(Locale.ROOT),
                highlighted = false,
                horizontalAlignment = Alignment.End,
                textStyle = style.infoTextStyle,
                variant = 1
            )
        }
        Spacer(Modifier.height(8.dp))
        Divider(color = style.dividerColor, thickness = style.dividerThickness)
        Spacer(Modifier.height(4.dp))

        // Tapping anywhere on this row flips expanded; the button below flips it too, through its
        // own handler.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = clickHandler),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(handleTicket, color = style.labelColor, style = style.labelTextStyle)
            Spacer(Modifier.weight(1f).widthIn(min = 16.dp))
            ToggleIconButton(
                content = { ExpandToggleIcon(style, expanded) },
                onClick = { expanded.value = !expanded.value },
                size = style.toggleButtonSize,
                color = style.toggleButtonColor
            )
        }


        // The ticket list is shown only while expanded is true, and it grows and shrinks anchored
        // at the top edge.
        AnimatedVisibility(
            visible = expanded.value,
            modifier = Modifier.fillMaxWidth(),
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            EventTickets(event, openEvent, style)
        }
    }
}
