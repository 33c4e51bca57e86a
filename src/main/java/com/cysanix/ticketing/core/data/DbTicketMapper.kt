package com.cysanix.ticketing.core.data

import com.cysanix.ticketing.core.data.api.models.ApiTicket
import com.cysanix.ticketing.core.data.db.models.DbTicket

/**
 * The ticket as it is stored locally, field for field.
 */
internal fun ApiTicket.toDbTicket() = DbTicket(
    id = id,
    status = status,
    startDateTime = startDateTime,
    eventName = eventName,
    venueName = venueName,
    priceClass = priceClass,
    priceBand = priceBand,
    entranceGate = entranceGate,
    seatNumber = seatNumber,
    seatRow = seatRow,
    block = block,
    areaName = areaName,
    sourceSystem = sourceSystem,
    sourceSystemId = sourceSystemId,
    sourceSystemEventId = sourceSystemEventId,
    seasonTicket = seasonTicket,
    transferable = transferable,
    transferState = transferState,
    transferredTicketOwnerName = transferredTicketOwnerName,
    barcode = barcode,
    barcodeType = barcodeType,
    barcodeVisibilityWindow = barcodeVisibilityWindow,
    price = price
)
