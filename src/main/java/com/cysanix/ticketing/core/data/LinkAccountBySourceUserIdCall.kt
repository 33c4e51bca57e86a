package com.cysanix.ticketing.core.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.cysanix.ticketing.core.data.api.models.ApiTicketAccountLinkBody

/**
 * Links userId from sourceSystem to toUserId, identifying the source account by its user id in
 * that system.
 */
suspend fun TicketingRepository.linkAccountBySourceUserIdCall(
    sourceSystem: String, userId: String, toUserId: String
) {
    service.linkAccount(
        toUserId,
        ApiTicketAccountLinkBody.fromSourceSystemUserId(
            sourceSystem,
            userId
        )
    )
}

/**
 * linkAccountBySourceUserIdCall as a block for withContext; completion is the continuation slot of the
 * compiled block, and the call always starts afresh.
 */
internal class LinkAccountBySourceUserIdCall(
    private val repository: TicketingRepository,
    private val sourceSystem: String,
    private val userId: String,
    private val toUserId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = repository.linkAccountBySourceUserIdCall(sourceSystem, userId, toUserId)
}
