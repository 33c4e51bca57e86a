/*
 * An account the user could link, with a flag for whether it is already linked.
 */
package com.cysanix.ticketing.core.domain.models

interface AvailableAccountLink {

    val sourceSystemId: String?
    val email: String?
    val sourceSystemUserId: String?
    val linked: Boolean
}
