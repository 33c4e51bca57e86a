/*
 * Seven constants, whose ordinals run from VALID at 0 to TRANSFERRED at 6.
 */
package com.cysanix.ticketing.ui.entities

/**
 * How a ticket is shown: usable, or the reason its barcode cannot be used.
 */
enum class TicketDisplayStatus {
    VALID,
    PENDING,
    CANCELLED,
    EXPIRED,
    WAIVER_REQUIRED,
    WAIVER_INVALID,
    TRANSFERRED
}
