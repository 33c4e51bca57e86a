package com.cysanix.ticketing.core.data

import com.cysanix.ticketing.core.data.api.models.ApiTicketAccountLinkBody

/**
 * Links userId from sourceSystem to toUserId, identifying the source account by its email.
 */
suspend fun TicketingRepository.linkAccountByEmailCall(
    sourceSystem: String, userId: String, toUserId: String
) {
    service.linkAccount(
        toUserId,
        ApiTicketAccountLinkBody.fromEmail(
            sourceSystem,
            userId
        )
    )
}
