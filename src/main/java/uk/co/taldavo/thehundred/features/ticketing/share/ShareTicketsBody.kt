/*
 * The share screen body is an extension on the fragment, so its steps can reach the fragment's
 * view model, event id and source system. It collects the view model's state once. The select step
 * receives the State object itself and reads its value where needed, while the confirm step gets a
 * plain snapshot. The event resource is resolved to a spinner or an error before any step is
 * drawn, so the steps can rely on event data. Moving between steps happens only through view model
 * calls made by the callbacks; the body just routes on screenState.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.ui.theme.DefaultTheme
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.LocalTicketingTypography
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.main.ActionReference
import uk.co.taldavo.thehundred.features.ticketing.TicketEventInfoCard
import uk.co.taldavo.thehundred.features.ticketing.TicketSeatInfo

/**
 * The share screen from its view model's state: the event the tickets are for, then by step the
 * three tabs of tickets to choose from (available, in progress, transferred) with the share
 * button and the help icon, the confirmation of the chosen tickets that makes the code, and the note that the code
 * is made. The view model's one-off events (the code, or why there is none) go to the fragment.
 */
@Composable
internal fun ShareTicketsFragment.ShareTicketsBody() {
    val model = viewModel
    val state = model.uiState.collectAsState()
    // Each one-off event is handed to the fragment's onShareEvent. Collection restarts only if the
    // view model instance changes.
    LaunchedEffect(model) { model.uiEventFlow.collect { onShareEvent(it) } }
    // Screen tracking starts on entering composition and ends on leaving it or on a new view model
    // instance.
    DisposableEffect(model) {
        model.startScreenTracking()
        onDispose { model.endScreenTracking() }
    }
    val current = state.value
    val event = current.ticketEventInfo
    Column(Modifier.fillMaxSize().background(LocalTicketingColors.current.background)) {
        if (!current.userHasInternet) ShareMessage(stringResource(R.string.ticketing_no_internet))
        when {
            // A null resource and a LOADING one both show the spinner, and nothing else below the
            // offline notice is drawn until the event resolves.
            event == null || event.status == Status.LOADING ->
                Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
            // An ERROR status or a resource with no data stops here, so the steps below always
            // have an event to show.
            event.status == Status.ERROR || event.data == null -> ShareMessage(stringResource(R.string.ticketing_share_event_error))
            else -> {
                // Null data was handled in the branch above, so the !! holds.
                TicketEventInfoCard(event.data!!)
                when (current.screenState) {
                    TicketMode.SELECT -> ShareSelectStep(this@ShareTicketsBody, state)
                    TicketMode.CONFIRMATION -> ShareConfirmStep(this@ShareTicketsBody, current)
                    TicketMode.CODE -> ShareCodeStep(this@ShareTicketsBody)
                }
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ColumnScope.ShareSelectStep(fragment: ShareTicketsFragment, state: State<ShareViewState>) {
    // Built once and reused. The list order sets the pager's page order, with the available
    // tickets on page 0.
    val tabs = remember { listOf(AvailableToTransferTab.instance, TransferInProgressTab.instance, TransferredTab.instance) }
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    // Remembered per pager state, so the handler is rebuilt only when the pager state is.
    val onPageChange = remember(pagerState) { TabChangeHandler(scope, pagerState, 0) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The wrapper takes the pager's current page, so the highlighted tab follows swipes as
        // well as taps.
        SharePagerContentWrapper(Modifier.weight(1f), pagerState, tabs, pagerState.currentPage, onPageChange)
        val onHelp = remember(fragment) { ActionReference(fragment.viewModel, 19) }
        IconButton(onClick = { onHelp() }) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(painterResource(R.drawable.ic_ticketing_transfer_help), stringResource(R.string.ticketing_redeem_help), tint = Color.Unspecified)
        }
    }
    // The weight fills the space between the tab row and the share button. Each page is drawn from
    // its index and the whole tab list.
    HorizontalPager(count = tabs.size, state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) { page ->
        SharePageContent(page, tabs, DefaultTheme.INSTANCE, fragment.viewModel, state)
    }
    // Share is enabled as soon as any id is selected, and unlike the create code button it does
    // not require a connection. Its callback is built once per fragment.
    Button(
        onClick = remember(fragment) {
            ShareActionCallback(fragment.viewModel, fragment.ticketEventId, fragment.ticketEventSourceSystem, 0)
        },
        enabled = state.value.selectedTicketIds.isNotEmpty(),
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) { Text(stringResource(R.string.ticketing_share_button)) }
}

@Composable
private fun ColumnScope.ShareConfirmStep(fragment: ShareTicketsFragment, state: ShareViewState) {
    ShareMessage(stringResource(R.string.ticketing_share_confirmation_header))
    LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
        // Keyed by ticket id, so rows keep their identity if the selection changes. The order
        // follows the tickets list, not the order in which tickets were selected.
        items(state.selectedTickets, key = { it.id }) { TicketSeatInfo(it, Modifier.fillMaxWidth().padding(16.dp, 8.dp)) }
    }
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Back uses the same callback class as Share, with a different last argument.
        TextButton(
            onClick = remember(fragment) {
                ShareActionCallback(fragment.viewModel, fragment.ticketEventId, fragment.ticketEventSourceSystem, 1)
            }
        ) { Text(stringResource(R.string.ticketing_back)) }
        // Creating a code needs a connection and at least one selected id that still matches a
        // ticket, because selectedTickets drops unknown ids.
        Button(
            onClick = { fragment.viewModel.shareSelectedTickets() },
            enabled = state.userHasInternet && state.selectedTickets.isNotEmpty(),
            modifier = Modifier.weight(1f)
        ) { Text(stringResource(R.string.ticketing_share_create_code)) }
    }
}

@Composable
private fun ShareCodeStep(fragment: ShareTicketsFragment) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        ShareMessage(stringResource(R.string.ticketing_share_code_created))
        // Each tap builds a new ShareArgumentReader with the CALENDAR constant and the fragment,
        // then invokes it at once; nothing is remembered.
        Button(onClick = { ShareArgumentReader(ShareArgumentReader.CALENDAR, fragment)() }) {
            Text(stringResource(R.string.ticketing_done))
        }
    }
}

/**
 * The same centred message style as the redeem screen, kept private to this file.
 */
@Composable
private fun ShareMessage(text: String) {
    Text(
        text, Modifier.fillMaxWidth().padding(16.dp, 8.dp), color = LocalTicketingColors.current.primaryVariant,
        style = LocalTicketingTypography.current.body, textAlign = TextAlign.Center
    )
}
