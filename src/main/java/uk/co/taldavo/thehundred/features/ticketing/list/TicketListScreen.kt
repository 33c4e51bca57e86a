/*
 * Renders the tickets tab from the list view model's UI state as one of four bodies: sign-in
 * prompt, spinner, error text or the scrolling list. The login flag and the ticket-event resource
 * decide which one shows. A pull-to-refresh wrapper is active only when the user is signed in.
 * Event rows post navigation events on EventBus themselves, while the header, placeholder and
 * footer hand taps to the screen's callbacks.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgeComposeTheme
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.core.domain.models.TicketEvent
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.LocalTicketingTypography
import com.cysanix.ticketing.ui.theme.mutedText
import java.time.format.DateTimeFormatter
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.ShareTicketEvent
import uk.co.taldavo.thehundred.common.TicketDetailScreenEvent
import uk.co.taldavo.thehundred.features.bridge.BlockRow
import uk.co.taldavo.thehundred.features.polls.PollsActionLambda

/**
 * The tickets tab: a signed-out user gets the sign-in prompt, whose button opens the app's login
 * ([onLoginClick]); a signed-in user the spinner while the tickets load, then the list: the header
 * (redeem a code, buy tickets), the first content block, the events with their tickets (a tap
 * opens them, share shares them), the second block, the placeholder when there are none (buy,
 * redeem), the third block and the footer (help). Pulled down, the tickets sync again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TicketListScreen(
    viewModel: TicketListViewModel,
    onLoginClick: () -> Any?,
    onBuyClick: () -> Any?,
    onRedeemClick: () -> Any?,
    onHelpClick: () -> Any?,
) {
    // Each new UI state recomposes the screen, and everything below is derived from this one
    // snapshot.
    val state by viewModel.uiState.collectAsState()
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    val events = state.ticketEvents
    // Keyed on the view model, so tracking restarts only for a different view model. onDispose
    // pairs every start with an end when the screen leaves composition.
    DisposableEffect(viewModel) {
        viewModel.startScreenTracking()
        onDispose { viewModel.endScreenTracking() }
    }
    // This flag for the pull indicator lives only in composition, so it resets when the screen
    // leaves.
    val refreshing = remember { mutableStateOf(false) }
    // Runs on first composition and again on each status change. Any status other than LOADING, or
    // no events at all, clears the flag so the indicator stops.
    LaunchedEffect(events?.status) { if (events?.status != Status.LOADING) refreshing.value = false }
    // The refresh callback is remembered per view model and receives the same flag this screen
    // reads and clears.
    val refreshState = rememberPullRefreshState(refreshing.value, remember(viewModel) { PollsActionLambda(4, viewModel, refreshing) })
    // Entries that are not TicketEvents are dropped, and missing data gives an empty list, so the
    // checks below only test list.isEmpty().
    val list = (events?.data as? List<*>).orEmpty().filterIsInstance<TicketEvent>()
    // Refresh is enabled only when isLoggedIn is true; both false and null disable it.
    Box(Modifier.fillMaxSize().background(colors.background).pullRefresh(refreshState, state.isLoggedIn == true)) {
        when {
            // Only an explicit false shows the prompt; a null login state falls through to the
            // spinner.
            state.isLoggedIn == false -> Column(
                Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    stringResource(R.string.tickets_signed_out_message),
                    color = colors.primaryVariant, style = typography.body, textAlign = TextAlign.Center
                )
                Button(onClick = { onLoginClick() }) {
                    Text(stringResource(R.string.sign_in))
                }
            }
            // Shows the spinner while login is unknown, before any events state exists, or while
            // loading with nothing listed yet. A reload with tickets already shown keeps the list
            // visible.
            state.isLoggedIn == null || events == null || (events.status == Status.LOADING && list.isEmpty()) ->
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            // The error text replaces only an empty list; an error after tickets have loaded keeps
            // them on screen.
            events.status == Status.ERROR && list.isEmpty() -> Text(
                stringResource(R.string.tickets_list_error), Modifier.align(Alignment.Center).padding(24.dp),
                color = colors.primaryVariant, style = typography.body, textAlign = TextAlign.Center
            )
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // takeIf gives null when buying is off, and the header and placeholder then leave
                // the buy button out.
                item { TicketListHeader(onRedeemClick, onBuyClick.takeIf { viewModel.isBuyTicketEnabled }) }
                // pcb1 sits above the events, pcb2 below them and pcb3 below the placeholder; a
                // null block adds no item.
                state.pcb1?.let { item { ContentBlockRow(it) } }
                items(list) { event -> TicketEventRow(event) }
                state.pcb2?.let { item { ContentBlockRow(it) } }
                // The placeholder appears only for an empty list, still with the header, any
                // blocks and the footer around it.
                if (list.isEmpty()) item { TicketListPlaceholder(onBuyClick.takeIf { viewModel.isBuyTicketEnabled }, onRedeemClick) }
                state.pcb3?.let { item { ContentBlockRow(it) } }
                item { TicketListFooter(onHelpClick) }
            }
        }
        // Drawn last inside the Box, so it sits above whichever body is showing.
        PullRefreshIndicator(refreshing.value, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** The list's top: redeem a code someone sent, and buy tickets when buying is offered. */
@Composable
private fun TicketListHeader(onRedeemClick: () -> Any?, onBuyClick: (() -> Any?)?) {
    // The buttons split the width by equal weight, so with buying off the redeem button fills the
    // row.
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Button(onClick = { onRedeemClick() }, Modifier.weight(1f)) { Text(stringResource(R.string.ticketing_redeem_title)) }
        if (onBuyClick != null) Button(onClick = { onBuyClick() }, Modifier.weight(1f)) { Text(stringResource(R.string.tickets_list_buy)) }
    }
}

/** No tickets yet: the message, with buying (when offered) and redeeming as the two ways to get some. */
@Composable
private fun TicketListPlaceholder(onPrimaryClick: (() -> Any?)?, onSecondaryClick: () -> Any?) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            stringResource(R.string.tickets_list_empty), color = LocalTicketingColors.current.primaryVariant,
            style = LocalTicketingTypography.current.body, textAlign = TextAlign.Center
        )
        // Buy is a filled button and appears only when offered; redeem is always offered, as a
        // text button.
        if (onPrimaryClick != null) Button(onClick = { onPrimaryClick() }) { Text(stringResource(R.string.tickets_list_buy)) }
        TextButton(onClick = { onSecondaryClick() }) { Text(stringResource(R.string.ticketing_redeem_title)) }
    }
}

/** The list's end: the ticketing help. */
@Composable
private fun TicketListFooter(onHelpClick: () -> Any?) {
    TextButton(onClick = { onHelpClick() }, Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Text(stringResource(R.string.ticketing_redeem_help))
    }
}

/** A content block of the CMS (the list's pcb1-pcb3), drawn as the article rows draw theirs. */
@Composable
private fun ContentBlockRow(block: ContentBlock) {
    Box(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        // BlockRow is composed inside BridgeComposeTheme.
        BridgeComposeTheme(content = { BlockRow(block) })
    }
}

/**
 * One event: its name, venue and start (from its first ticket) and how many tickets it holds; a
 * tap opens the event's tickets, share opens the share screen for them.
 */
@Composable
private fun TicketEventRow(event: TicketEvent) {
    val colors = LocalTicketingColors.current
    val typography = LocalTicketingTypography.current
    // Name, venue and start all come from the first ticket. An event with no tickets shows an
    // empty name and venue and no start line.
    val first = event.tickets.firstOrNull()
    // Posts the event's source ids with every ticket id, copied into an ArrayList for the detail
    // event.
    val open = {
        EventBus.post(
            TicketDetailScreenEvent(event.sourceSystemEventId, event.sourceSystem, null, ArrayList(event.tickets.map { it.id }))
        )
    }
    Row(Modifier.fillMaxWidth().clickable(onClick = open).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(first?.eventName.orEmpty(), color = colors.primaryVariant, style = typography.title)
            Text(first?.venueName.orEmpty(), color = colors.mutedText, style = typography.caption)
            first?.startDateTime?.let {
                Text(it.format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm")), color = colors.mutedText, style = typography.caption)
            }
            // The ticket count is passed as the string's format argument.
            Text(
                stringResource(R.string.tickets_list_ticket_count, event.tickets.size),
                color = colors.primaryVariant, style = typography.label
            )
        }
        // Share appears only when at least one ticket is transferable, and its event carries only
        // the event's source ids.
        if (event.tickets.any { it.transferable }) {
            TextButton(onClick = { EventBus.post(ShareTicketEvent(event.sourceSystemEventId, event.sourceSystem)) }) {
                Text(stringResource(R.string.ticketing_share_button))
            }
        }
    }
    Divider(color = colors.onSurfaceMuted)
}
