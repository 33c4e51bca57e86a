package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.core.domain.models.TicketEvent
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.LocalTicketingTypography
import java.time.format.DateTimeFormatter
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.TicketDetailScreenEvent

/**
 * The tickets tab: a signed-out user gets the sign-in prompt (the list's login gate), a signed-in
 * user the spinner while the tickets load, then the events with their tickets, or the empty or
 * error message.
 */
@Composable
internal fun TicketListScreen(viewModel: TicketListViewModel) {
    val state by viewModel.uiState.collectAsState()
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    val events = state.ticketEvents
    Box(Modifier.fillMaxSize().background(colors.background)) {
        when {
            state.isLoggedIn == false -> Column(
                Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    stringResource(R.string.tickets_signed_out_message),
                    color = colors.primaryVariant, style = typography.body, textAlign = TextAlign.Center
                )
                Button(onClick = remember(viewModel) { SignInClickAction(viewModel) }) {
                    Text(stringResource(R.string.sign_in))
                }
            }
            state.isLoggedIn == null || events == null || events.status == Status.LOADING ->
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            events.status == Status.ERROR -> Text(
                stringResource(R.string.tickets_list_error), Modifier.align(Alignment.Center).padding(24.dp),
                color = colors.onBackground, style = typography.body, textAlign = TextAlign.Center
            )
            else -> {
                val list = (events.data as? List<*>).orEmpty().filterIsInstance<TicketEvent>()
                if (list.isEmpty()) {
                    Text(
                        stringResource(R.string.tickets_list_empty), Modifier.align(Alignment.Center).padding(24.dp),
                        color = colors.onBackground, style = typography.body, textAlign = TextAlign.Center
                    )
                } else {
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(list) { event -> TicketEventRow(event) }
                    }
                }
            }
        }
    }
}

/**
 * One event: its name, venue and start (from its first ticket) and how many tickets it holds; a
 * tap opens the event's tickets.
 */
@Composable
private fun TicketEventRow(event: TicketEvent) {
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    val first = event.tickets.firstOrNull()
    val open = {
        EventBus.post(
            TicketDetailScreenEvent(event.sourceSystemEventId, event.sourceSystem, null, ArrayList(event.tickets.map { it.id }))
        )
    }
    Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(first?.eventName.orEmpty(), color = colors.onBackground, style = typography.title)
        Text(first?.venueName.orEmpty(), color = colors.onSurfaceMuted, style = typography.caption)
        first?.startDateTime?.let {
            Text(it.format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm")), color = colors.onSurfaceMuted, style = typography.caption)
        }
        Text(
            stringResource(R.string.tickets_list_ticket_count, event.tickets.size),
            color = colors.onBackground, style = typography.label
        )
    }
    Divider(color = colors.onSurfaceMuted)
}
