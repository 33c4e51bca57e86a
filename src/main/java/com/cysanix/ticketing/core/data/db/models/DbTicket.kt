/*
 * Holds one ticket as an immutable value in the database models package. It implements the domain
 * Ticket interface, so it can be handed to any code typed against Ticket.
 */
package com.cysanix.ticketing.core.data.db.models

import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.Ticket
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import java.time.LocalDateTime

/**
 * Being a data class, its equality, hashing and copy cover every field. Identity, status, source
 * system fields, the two flags, transfer state, barcode type and visibility window are non-null;
 * the rest may be absent.
 */
data class DbTicket(
    override val id: String,
    override val status: String,
    override val startDateTime: LocalDateTime?,
    override val eventName: String?,
    override val venueName: String?,
    override val priceClass: String?,
    override val priceBand: String?,
    override val entranceGate: String?,
    override val seatNumber: String?,
    override val seatRow: String?,
    override val block: String?,
    override val areaName: String?,
    override val sourceSystem: String,
    override val sourceSystemId: String,
    override val sourceSystemEventId: String?,
    override val seasonTicket: Boolean,
    override val transferable: Boolean,
    override val transferState: TicketTransferState,
    override val transferredTicketOwnerName: String?,
    override val barcode: String?,
    override val barcodeType: BarcodeType,
    override val barcodeVisibilityWindow: Int,
    override val price: Double?
): Ticket
