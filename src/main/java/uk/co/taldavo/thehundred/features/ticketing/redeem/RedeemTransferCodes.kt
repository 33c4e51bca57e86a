/*
 * Redeems the tickets held in state for the stored code and moves to confirmation; if the redeem
 * fails, it emits RedeemIdle instead.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import kotlinx.coroutines.flow.update

suspend fun RedeemTicketsViewModel.redeemTransferCodes() {
    // Does nothing until a successful lookup has stored a code.
    val redeemCode = uiState.value.currentRedeemCode ?: return
    val tickets = uiState.value.tickets
    val ticketIds = tickets.map { it.id }
    val ticketTransferIds = tickets.mapNotNull { it.ticketTransferId }

    runCatching {
        redeemTicketUseCase(redeemCode, ticketIds, ticketTransferIds)
        uiState.update { it.copy(screenState = RedeemStep.CONFIRMATION) }
    }
        .onFailure {
            transferCodeEvents.emit(RedeemIdle.INSTANCE)
        }
}
