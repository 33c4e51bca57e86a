/*
 * Draws the redeem flow with Compose. TicketingRedeemContent collects the view model's state once
 * and passes it to one of three private step composables, chosen by screenState. The typed code
 * lives only in the input step until the find button hands it to the view model. After that, the
 * view model's state decides which step and which data show. Some actions call the view model
 * directly and others go through RedeemActionCallback objects. RedeemMessage gives every message
 * on the screen the same centred look.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import androidx.compose.foundation.background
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
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanix.ticketing.ui.theme.LocalTicketingColors
import com.cysanix.ticketing.ui.theme.LocalTicketingTypography
import com.cysanix.ticketing.ui.theme.mutedText
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.ticketing.TicketEventInfoCard
import uk.co.taldavo.thehundred.features.ticketing.TicketSeatInfo

/**
 * The redeem screen, step by step from the view model's state: the code input (the look-up runs
 * once the code has the length the client config sets, and only online), then the code's event and
 * tickets with the redeem button (or the look-up's error), then the confirmation. A redeem the
 * backend refuses comes back as a one-off event and shows as a snackbar.
 */
@Composable
internal fun TicketingRedeemContent(viewModel: RedeemTicketsViewModel) {
    val state by viewModel.uiStateFlow.collectAsState()
    val colors = LocalTicketingColors.current
    // Remembered so that queued snackbar messages survive recomposition.
    val snackbar = remember { SnackbarHostState() }
    // Resolved here in composable scope, because stringResource cannot be called inside the
    // coroutine below.
    val submitError = stringResource(R.string.ticketing_redeem_submit_code_error)
    // Keyed on the view model, so collection starts once and restarts only if a different view
    // model instance is passed.
    LaunchedEffect(viewModel) {
        // Only RedeemIdle values show the snackbar; other values are ignored. showSnackbar
        // suspends until the message goes, so the next event is not handled until then.
        viewModel.transferCodeFlow.collect { if (it is RedeemIdle) snackbar.showSnackbar(submitError) }
    }
    // Each start of tracking is paired with an end when the screen leaves composition or the view
    // model instance changes.
    DisposableEffect(viewModel) {
        viewModel.startScreenTracking()
        onDispose { viewModel.endScreenTracking() }
    }
    Box(Modifier.fillMaxSize().background(colors.background)) {
        Column(Modifier.fillMaxSize()) {
            // The offline notice sits above whichever step is showing rather than replacing it.
            if (!state.userHasInternet) RedeemMessage(stringResource(R.string.ticketing_no_internet))
            when (state.screenState) {
                RedeemStep.INPUT -> RedeemCodeInput(viewModel, state)
                RedeemStep.SELECT_TICKETS -> RedeemTicketsStep(viewModel, state)
                RedeemStep.CONFIRMATION -> RedeemDone(viewModel)
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun RedeemCodeInput(viewModel: RedeemTicketsViewModel, state: RedeemViewState) {
    // rememberSaveable keeps the typed code across recreation, such as a rotation.
    var code by rememberSaveable { mutableStateOf("") }
    // The same configured length caps the input and gates the find button.
    val length = state.transferCodeLength
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        RedeemMessage(stringResource(R.string.ticketing_redeem_input_description))
        // Input is normalised before it is stored. Characters other than letters and digits are
        // dropped, the rest is upper-cased and cut to the length. For example, 'ab-12c' with
        // length 4 becomes 'AB12'. The first edit after a failed look-up clears the error.
        OutlinedTextField(
            value = code,
            onValueChange = { typed ->
                code = typed.filter { it.isLetterOrDigit() }.uppercase().take(length)
                if (state.redeemErrorStatus != null) RedeemActionCallback(RedeemActionCallback.Action.ClearError, viewModel)()
            },
            label = { Text(stringResource(R.string.ticketing_redeem_input_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
            colors = LocalTicketingColors.current.let {
                TextFieldDefaults.outlinedTextFieldColors(
                    textColor = it.primaryVariant, cursorColor = it.primaryVariant,
                    focusedBorderColor = it.primaryVariant, unfocusedBorderColor = it.mutedText,
                    focusedLabelColor = it.primaryVariant, unfocusedLabelColor = it.mutedText
                )
            }
        )
        // Only the button starts the look-up, never typing, and it sends the already normalised
        // text.
        Button(
            onClick = { viewModel.fetchTicketEvent(code) },
            enabled = code.length == length && state.userHasInternet,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.ticketing_redeem_find_button)) }
        // Remembered per view model, so the same callback instance is passed on every
        // recomposition.
        TextButton(onClick = remember(viewModel) { RedeemActionCallback(RedeemActionCallback.Action.HelpClicked, viewModel) }) {
            Text(stringResource(R.string.ticketing_redeem_help))
        }
    }
}

/** The looked-up code: spinner while it loads, its error, or its event and tickets to redeem. */
@Composable
private fun RedeemTicketsStep(viewModel: RedeemTicketsViewModel, state: RedeemViewState) {
    val context = LocalContext.current
    val event = state.ticketEventInfo
    val error = state.redeemErrorStatus
    // The error is checked before loading, so a failed look-up shows its message and the try-again
    // button rather than a spinner, even though it has no event data.
    when {
        error != null -> Column(
            Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            RedeemMessage(error.message.resolve(context))
            // Try again calls onBackPressed, the same call as the confirmation step's Done button.
            Button(onClick = { viewModel.onBackPressed() }) { Text(stringResource(R.string.ticketing_redeem_try_again)) }
        }
        // With no error and no data yet, including a null ticketEventInfo, the look-up counts as
        // still loading.
        event?.data == null -> Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
        else -> Column(Modifier.fillMaxSize()) {
            // The branch above has already handled null data, so the !! cannot fail here.
            TicketEventInfoCard(event.data!!)
            Divider(color = LocalTicketingColors.current.onSurfaceMuted)
            // The weight makes the list take the space between the card and the button, so the
            // redeem button stays on screen however many tickets there are.
            LazyColumn(Modifier.weight(1f)) {
                items(state.tickets) { ticket -> TicketSeatInfo(ticket, Modifier.fillMaxWidth().padding(16.dp, 8.dp)) }
            }
            // Redeem needs a code held in state, at least one ticket and a connection; if any of
            // the three is missing, the button is disabled.
            Button(
                onClick = remember(viewModel) { RedeemActionCallback(RedeemActionCallback.Action.RedeemCode, viewModel) },
                enabled = state.currentRedeemCode != null && state.tickets.isNotEmpty() && state.userHasInternet,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) { Text(stringResource(R.string.ticketing_redeem_button)) }
        }
    }
}

@Composable
private fun RedeemDone(viewModel: RedeemTicketsViewModel) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        RedeemMessage(stringResource(R.string.ticketing_redeem_confirmation))
        Button(onClick = { viewModel.onBackPressed() }) { Text(stringResource(R.string.ticketing_done)) }
    }
}

/**
 * Centred body text in the ticketing primary variant colour, used for every message on the redeem
 * screen.
 */
@Composable
private fun RedeemMessage(text: String) {
    Text(
        text, Modifier.fillMaxWidth().padding(16.dp, 8.dp), color = LocalTicketingColors.current.primaryVariant,
        style = LocalTicketingTypography.current.body, textAlign = TextAlign.Center
    )
}
