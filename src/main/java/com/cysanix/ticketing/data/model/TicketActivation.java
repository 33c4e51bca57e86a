/*
 * Mutable holder for a barcode string together with a linear barcode type string, both replaceable
 * through setters.
 */
package com.cysanix.ticketing.data.model;

import y0.r.c.j;

public final class TicketActivation {
    private String barcode;
    private String linearBarcodeType;

    /**
     * Takes the type first and the barcode second, the reverse of the field declaration order, so
     * positional callers must pass them in this order.
     */
    public TicketActivation(String linearBarcodeType, String barcode) {
        j.e(linearBarcodeType, "linearBarcodeType");
        j.e(barcode, "barcode");
        this.linearBarcodeType = linearBarcodeType;
        this.barcode = barcode;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getLinearBarcodeType() {
        return this.linearBarcodeType;
    }

    public final void setBarcode(String barcode) {
        j.e(barcode, "<set-?>");
        this.barcode = barcode;
    }

    public final void setLinearBarcodeType(String linearBarcodeType) {
        j.e(linearBarcodeType, "<set-?>");
        this.linearBarcodeType = linearBarcodeType;
    }
}
