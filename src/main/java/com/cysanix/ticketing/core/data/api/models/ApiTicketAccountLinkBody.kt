/*
 * Request body that links a source-system ticket account by either an email or that system's user
 * id.
 */
package com.cysanix.ticketing.core.data.api.models

/**
 * Private, so each factory below sets one identifier and leaves the other null.
 */
class ApiTicketAccountLinkBody private constructor(
    val sourceSystemId: String,
    val email: String?,
    val sourceSystemUserId: String?
) {

    companion object {
        fun fromEmail(sourceSystemId: String, email: String) =
            ApiTicketAccountLinkBody(sourceSystemId, email, null)

        fun fromSourceSystemUserId(sourceSystemId: String, sourceSystemUserId: String) =
            ApiTicketAccountLinkBody(sourceSystemId, null, sourceSystemUserId)
    }

}
