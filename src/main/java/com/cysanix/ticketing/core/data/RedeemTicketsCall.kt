package com.cysanix.ticketing.core.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.cysanix.ticketing.core.data.api.models.ApiTicketRedeemBody

/**
 * Redeems all listed tickets together for one composite order on behalf of the controller.
 */
suspend fun TicketingRepository.redeemTicketsCall(
    controller: String, ticketIds: List<String>, compositeOrderId: String
) {
    service.redeemTicket(compositeOrderId, ApiTicketRedeemBody(controller, ticketIds))
}

/**
 * redeemTicketsCall as a block for withContext; completion is the continuation slot of the
 * compiled block, and the call always starts afresh.
 */
internal class RedeemTicketsCall(
    private val controller: String,
    private val ticketIds: List<String>,
    private val repository: TicketingRepository,
    private val compositeOrderId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = repository.redeemTicketsCall(controller, ticketIds, compositeOrderId)
}
