/*
 * Runs the transfer-code fetch on the view model's IO dispatcher and returns its result.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import kotlinx.coroutines.withContext

internal suspend fun RedeemTicketsViewModel.fetchTicketEventOnIo(transferCode: String) = withContext(dispatchers.ioDispatcher) {
    fetchTicketEventForTransfer(transferCode)
}
