/*
 * Loads the client config and copies its ticket transfer code length into the redeem state; a null
 * config leaves the state unchanged.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import kotlinx.coroutines.flow.update

internal class LoadConfigCoroutine(
    private val viewModel: RedeemTicketsViewModel,
) {
    suspend fun run() {
        val config = viewModel.loadConfigUseCase() ?: return
        viewModel.uiState.update { it.copy(transferCodeLength = config.ticketTransferCodeLength) }
    }
}
