package com.cysanix.ticketing.core.data

import kotlin.reflect.g0

/**
 * Replaces the whole stored ticket set, so tickets missing from the response are dropped locally.
 */
internal suspend fun TicketingRepository.fetchAndStoreTicketsCall(userId: String, sourceSystem: String?) {
    ticketsDao.replaceAll(
        service.getTickets(userId, sourceSystem).data.map { g0.Z0(it) }
    )
}
