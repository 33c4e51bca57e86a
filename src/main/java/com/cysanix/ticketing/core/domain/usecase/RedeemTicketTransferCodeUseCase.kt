package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.authTokenCall
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.Ticketing
import kotlinx.coroutines.withContext

/**
 * Redeems a transfer code for a set of tickets, then refreshes the given ticket ids so local data
 * picks up the change.
 */
class RedeemTicketTransferCodeUseCase(
    private val ticketsDataSource: TicketsDataSource,
    private val dispatchers: CoroutineDispatchers,
    private val refreshTicketsUseCase: RefreshTicketsUseCase
) {
    suspend operator fun invoke(
        transferCode: String,
        ticketIds: List<String>,
        ticketRedeemCodes: List<String>
    ): Unit =
        withContext(dispatchers.defaultDispatcher) {
            // Nothing here is caught, so a failed token call, redemption or refresh is thrown to
            // the caller.
            val authCredentials =
                withContext(Ticketing.dispatchers.ioDispatcher) { authTokenCall() }

            ticketsDataSource.redeemTransfer(
                token = authCredentials,
                transferCode = transferCode,
                ticketRedeemCodes = ticketRedeemCodes
            )
            // Runs only after redeemTransfer returns, so a failed redemption skips the refresh.
            refreshTicketsUseCase.invoke(ticketIds)
        }
}
