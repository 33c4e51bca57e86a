package com.cysanix.ticketing.core.data

/**
 * Returns the links available to accountId within the given source system.
 */
suspend fun TicketingRepository.loadAvailableAccountLinksCall(accountId: String, sourceSystem: String) = run {
    service.loadAvailableAccountLinks(accountId, sourceSystem).data
}
