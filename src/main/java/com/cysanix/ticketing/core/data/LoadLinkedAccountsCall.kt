package com.cysanix.ticketing.core.data

/**
 * Returns the accounts currently linked to userId.
 */
suspend fun TicketingRepository.loadLinkedAccountsCall(userId: String) = run {
    service.loadLinkedAccounts(userId).data
}
