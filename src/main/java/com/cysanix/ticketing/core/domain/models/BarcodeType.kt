/*
 * The formats a ticket barcode can take: QR code or Code 128.
 */
package com.cysanix.ticketing.core.domain.models

enum class BarcodeType {
    QR, CODE_128,
}
