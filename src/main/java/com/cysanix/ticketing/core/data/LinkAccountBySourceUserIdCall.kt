package com.cysanix.ticketing.core.data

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
