/*
 * Read-only view of one ticket: barcode data and its format, the source system and event it
 * belongs to, venue, seat and price details, and transfer status.
 */
package com.cysanix.ticketing.core.domain.models

import java.time.LocalDateTime

interface Ticket {
    val id: String
    val barcode: String?
    val barcodeType: BarcodeType
    val barcodeVisibilityWindow: Int
    val sourceSystem: String
    /**
     * This is nullable here but non-null in TicketEvent, so a ticket may carry no event id.
     */
    val sourceSystemEventId: String?
    val sourceSystemId: String
    val venueName: String?
    val eventName: String?
    val startDateTime: LocalDateTime?
    val areaName: String?
    val block: String?
    val seatNumber: String?
    val seatRow: String?
    val entranceGate: String?
    val status: String
    val priceClass: String?
    val priceBand: String?
    val price: Double?
    val transferable: Boolean
    val transferState: TicketTransferState?
    val transferredTicketOwnerName: String?
    val seasonTicket: Boolean
}
