/*
 * The states a ticket can have with respect to transfer: non-transferable, not yet transferred,
 * pending, transferred or expired.
 */
package com.cysanix.ticketing.core.domain.models

enum class TicketTransferState {
    NON_TRANSFERABLE,
    NOT_TRANSFERRED,
    TRANSFER_PENDING,
    TRANSFERRED,
    EXPIRED
}
