/*
 * Immutable style bundle for a ticket layout: corner radius, padding, long colour values, an info
 * layout style, date and time format strings, and the barcode info text style and colour. equals,
 * hashCode and toString cover all eight fields in declaration order. The radius and colours go
 * through androidx.compose.ui.unit.d and androidx.compose.ui.graphics.q calls rather than raw
 * comparisons.
 */
package uk.co.taldavo.thehundred.ui.layouts;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class TicketLayoutStyle {
    public final float cornerRadius;
    public final PaddingValues contentPadding;
    public final long backgroundColor;
    public final com.cysanix.ticketing.ui.layouts.InfoLayoutStyle infoLayoutStyle;
    public final String dateFormat;
    public final String timeFormat;
    public final TextStyle barcodeInfoTextStyle;
    public final long barcodeInfoTextColor;

    public TicketLayoutStyle(float cornerRadius, PaddingValues contentPadding, long backgroundColor,
            com.cysanix.ticketing.ui.layouts.InfoLayoutStyle infoLayoutStyle, String dateFormat, String timeFormat,
            TextStyle barcodeInfoTextStyle, long barcodeInfoTextColor) {
        // Only barcodeInfoTextStyle goes through v.Q; the other reference arguments are stored as
        // given.
        v.Q(barcodeInfoTextStyle, "barcodeInfoTextStyle");
        this.cornerRadius = cornerRadius;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.infoLayoutStyle = infoLayoutStyle;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.barcodeInfoTextStyle = barcodeInfoTextStyle;
        this.barcodeInfoTextColor = barcodeInfoTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketLayoutStyle)) {
            return false;
        }
        TicketLayoutStyle ticketLayoutStyle = (TicketLayoutStyle) obj;
        // Fields are checked left to right and the first mismatch ends the chain, so later fields
        // are not compared.
        return androidx.compose.ui.unit.d.a(this.cornerRadius, ticketLayoutStyle.cornerRadius) && v.u(this.contentPadding, ticketLayoutStyle.contentPadding) && q.c(this.backgroundColor, ticketLayoutStyle.backgroundColor) && v.u(this.infoLayoutStyle, ticketLayoutStyle.infoLayoutStyle) && v.u(this.dateFormat, ticketLayoutStyle.dateFormat) && v.u(this.timeFormat, ticketLayoutStyle.timeFormat) && v.u(this.barcodeInfoTextStyle, ticketLayoutStyle.barcodeInfoTextStyle) && q.c(this.barcodeInfoTextColor, ticketLayoutStyle.barcodeInfoTextColor);
    }

    @Override
    public final int hashCode() {
        // Explicit steps fold in each field as (fieldHash + result) * 31, and the helper calls
        // take the running result and 31 as arguments. For example, two fields hashing 2 and 7
        // would give 2*31 + 7 = 69.
        int result = Float.hashCode(this.cornerRadius) * 31;
        result = (this.contentPadding.hashCode() + result) * 31;
        int colorInit = q.h;
        result = android.support.v4.media.a.d(this.backgroundColor, result, 31);
        // contentPadding and infoLayoutStyle have hashCode called on them directly, so hashCode
        // needs both to be non-null.
        result = (this.infoLayoutStyle.hashCode() + result) * 31;
        result = f1.g(this.dateFormat, result, 31);
        result = f1.g(this.timeFormat, result, 31);
        result = f1.f(this.barcodeInfoTextStyle, result, 31);
        // The last field adds Long.hashCode of the raw colour with no trailing multiply.
        return Long.hashCode(this.barcodeInfoTextColor) + result;
    }

    @Override
    public final String toString() {
        String cornerRadiusText = androidx.compose.ui.unit.d.b(this.cornerRadius);
        // Colours are printed through q.i and the radius through d.b rather than as raw numbers.
        // Padding, info style, formats and text style use their own toString.
        String backgroundColorText = q.i(this.backgroundColor);
        String barcodeInfoTextColorText = q.i(this.barcodeInfoTextColor);
        return android.support.v4.media.a.t("TicketLayoutStyle(cornerRadius=", cornerRadiusText, ", contentPadding=").append(this.contentPadding).append(", backgroundColor=").append(backgroundColorText).append(", infoLayoutStyle=").append(this.infoLayoutStyle).append(", dateFormat=").append(this.dateFormat).append(", timeFormat=").append(this.timeFormat).append(", barcodeInfoTextStyle=").append(this.barcodeInfoTextStyle).append(", barcodeInfoTextColor=").append(barcodeInfoTextColorText).append(")").toString();
    }
}
