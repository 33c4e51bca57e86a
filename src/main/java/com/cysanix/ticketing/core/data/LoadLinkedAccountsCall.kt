package com.cysanix.ticketing.core.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.cysanix.ticketing.core.data.api.models.ApiLinkedAccount
/**
 * Returns the accounts currently linked to userId.
 */
suspend fun TicketingRepository.loadLinkedAccountsCall(userId: String) = run {
    service.loadLinkedAccounts(userId).data
}

/**
 * loadLinkedAccountsCall as a block for withContext; completion is the continuation slot of the
 * compiled block, and the call always starts afresh.
 */
internal class LoadLinkedAccountsCall(
    private val repository: TicketingRepository,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<ApiLinkedAccount> {
    override suspend fun invoke(scope: CoroutineScope): List<ApiLinkedAccount> = repository.loadLinkedAccountsCall(userId)
}
