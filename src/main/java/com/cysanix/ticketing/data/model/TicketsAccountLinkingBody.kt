/*
 * Linking request data: sourceSystemId is never null, and the other two fields are optional.
 */
package com.cysanix.ticketing.data.model

class TicketsAccountLinkingBody(
    var sourceSystemId: String = "",
    var email: String? = null,
    var sourceSystemUserId: String? = null
)
