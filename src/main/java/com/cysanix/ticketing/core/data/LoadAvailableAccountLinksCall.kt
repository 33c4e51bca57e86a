package com.cysanix.ticketing.core.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.cysanix.ticketing.core.data.api.models.ApiAvailableAccountLink
/**
 * Returns the links available to accountId within the given source system.
 */
suspend fun TicketingRepository.loadAvailableAccountLinksCall(accountId: String, sourceSystem: String) = run {
    service.loadAvailableAccountLinks(accountId, sourceSystem).data
}

/**
 * loadAvailableAccountLinksCall as a block for withContext; completion is the continuation slot of the
 * compiled block, and the call always starts afresh.
 */
internal class LoadAvailableAccountLinksCall(
    private val repository: TicketingRepository,
    private val accountId: String,
    private val sourceSystem: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<ApiAvailableAccountLink> {
    override suspend fun invoke(scope: CoroutineScope): List<ApiAvailableAccountLink> = repository.loadAvailableAccountLinksCall(accountId, sourceSystem)
}
