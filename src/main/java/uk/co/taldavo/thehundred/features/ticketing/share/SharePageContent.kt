/*
 * Renders one pager page of the ticket-sharing screen by matching the ShareTab at the page index
 * and drawing a TicketTransferList from the matching list in the shared view state. Each tab gets
 * its own text resources and its own pair of ViewModelActionCallback codes built over the same
 * viewModel, so actions from a list reach the view model tagged by that pair.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.cysanix.bridge.ui.compose.blocks.TicketTransferList
import com.cysanix.ticketing.ui.theme.TicketingStyle
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.onboarding.login.LoginEventHandler as ViewModelActionCallback

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerScope.SharePageContent(
    page: Int,
    items: List<ShareTab>,
    theme: TicketingStyle,
    viewModel: ShareTicketsViewModel,
    state: State<ShareViewState>
) {
    // page must be a valid index into items, otherwise the lookup throws; a ShareTab of any other
    // type falls to the empty else branch and draws nothing.
    when (items[page]) {
        is AvailableToTransferTab -> {
            // Arguments are positional, so their order must match TicketTransferList's parameters.
            // Every tab receives the same state.value.selectedTickets selection.
            TicketTransferList(
                Modifier.fillMaxSize(),
                state.value.availableToTransfer,
                state.value.selectedTickets,
                stringResource(R.string.ticketing_available_transfer_description),
                stringResource(R.string.ticketing_available_transfer_header),
                stringResource(R.string.ticketing_transfer_available_empty),
                true,
                theme,
                ViewModelActionCallback(viewModel, 8),
                ViewModelActionCallback(viewModel, 9)
            )
        }
        is TransferInProgressTab -> {
            // Same layout as the available tab but fed from transferInProgress, with callback
            // codes 10 and 11.
            TicketTransferList(
                Modifier.fillMaxSize(),
                state.value.transferInProgress,
                state.value.selectedTickets,
                stringResource(R.string.ticketing_in_progress_transfer_description),
                stringResource(R.string.ticketing_in_progress_transfer_header),
                stringResource(R.string.ticketing_transfer_in_progress_empty),
                true,
                theme,
                ViewModelActionCallback(viewModel, 10),
                ViewModelActionCallback(viewModel, 11)
            )
        }
        is TransferredTab -> {
            // The transferred tab is the only one passing false for the boolean argument, and it
            // uses callback codes 12 and 13.
            TicketTransferList(
                Modifier.fillMaxSize(),
                state.value.transferred,
                state.value.selectedTickets,
                stringResource(R.string.ticketing_transferred_description),
                stringResource(R.string.ticketing_transferred_header),
                stringResource(R.string.ticketing_transfer_transferred_empty),
                false,
                theme,
                ViewModelActionCallback(viewModel, 12),
                ViewModelActionCallback(viewModel, 13)
            )
        }
        else -> {}
    }
}
