package com.cysanix.ticketing.core.data.api.models

import com.google.gson.annotations.SerializedName
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.Ticket
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

data class ApiTicket(
    override val id: String,
    override val status: String,
    val eventStart: String?,
    override val eventName: String?,
    @SerializedName("sourceSystemVenueName") override val venueName: String?,
    override val priceClass: String?,
    override val price: Double?,
    override val priceBand: String?,
    override val entranceGate: String?,
    override val seatNumber: String?,
    override val seatRow: String?,
    @SerializedName("blockReference") override val block: String?,
    override val areaName: String?,
    override val sourceSystem: String,
    override val sourceSystemId: String,
    override val sourceSystemEventId: String?,
    @SerializedName("season") override val seasonTicket: Boolean,
    override val transferable: Boolean,
    @SerializedName("transferState") val ticketTransferState: ApiTicketTransferState,
    override val barcode: String?,
    val linearBarcodeType: String?,
    val matrixBarcodeType: String?,
    override val barcodeVisibilityWindow: Int
) : Ticket {

    // Falls back to QR when neither barcode type is recognised.
    override val barcodeType: BarcodeType
        get() = when {
            // Matrix type is checked first, so a ticket carrying both a qr matrix and a code128
            // linear type renders as QR. The match is case-sensitive.
            matrixBarcodeType?.contains("qr") == true -> BarcodeType.QR
            linearBarcodeType?.contains("code128") == true -> BarcodeType.CODE_128
            else -> BarcodeType.QR
        }

    /**
     * Null when the event has no start time; see parseEventStart.
     */
    override val startDateTime: LocalDateTime?
        get() = eventStart?.let { parseEventStart(it) }

    override val transferState: TicketTransferState
        get() = ticketTransferState.status

    override val transferredTicketOwnerName: String?
        get() = ticketTransferState.ownerName

}

/**
 * Event starts come as ISO-8601 timestamps such as "2024-05-01T19:45:00.000Z". The result is that
 * moment in UTC without a zone, which is how the ticket screens read it; a timestamp without an
 * offset is taken as it is.
 */
private fun parseEventStart(value: String): LocalDateTime {
    val parsed = DateTimeFormatter.ISO_DATE_TIME.parse(value)
    return if (parsed.isSupported(ChronoField.OFFSET_SECONDS)) {
        OffsetDateTime.from(parsed).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime()
    } else {
        LocalDateTime.from(parsed)
    }
}
