package com.cysanix.ticketing.ui.layouts;

import androidx.compose.foundation.layout.u0;
import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.q;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Immutable style for an event info card. Unlike its siblings, this constructor checks no argument
 * for null.
 */
public final class TicketEventInfoStyle {

    public final float cornerRadius;
    public final u0 contentPadding;
    public final long backgroundColor;
    public final String dateFormat;
    public final String timeFormat;
    public final InfoLayoutStyle infoLayoutStyle;

    /**
     * Nothing is validated here. A null contentPadding or infoLayoutStyle is stored as given and
     * only fails later in hashCode.
     */
    public TicketEventInfoStyle(float cornerRadius, u0 contentPadding, long backgroundColor, String dateFormat, String timeFormat, InfoLayoutStyle infoLayoutStyle) {
        this.cornerRadius = cornerRadius;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.infoLayoutStyle = infoLayoutStyle;
    }

    /**
     * contentPadding, the two format strings and infoLayoutStyle are compared by value, so nested
     * styles built separately still match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketEventInfoStyle)) {
            return false;
        }
        TicketEventInfoStyle ticketEventInfoStyle = (TicketEventInfoStyle) obj;
        return androidx.compose.ui.unit.d.a(this.cornerRadius, ticketEventInfoStyle.cornerRadius) && Preconditions.areEqual(this.contentPadding, ticketEventInfoStyle.contentPadding) && q.c(this.backgroundColor, ticketEventInfoStyle.backgroundColor) && Preconditions.areEqual(this.dateFormat, ticketEventInfoStyle.dateFormat) && Preconditions.areEqual(this.timeFormat, ticketEventInfoStyle.timeFormat) && Preconditions.areEqual(this.infoLayoutStyle, ticketEventInfoStyle.infoLayoutStyle);
    }

    @Override
    public final int hashCode() {
        // contentPadding.hashCode() is called directly, so this throws when contentPadding is
        // null, even though equals accepts it.
        int hashCode = (this.contentPadding.hashCode() + (Float.hashCode(this.cornerRadius) * 31)) * 31;
        int unused = q.h;
        // The hash starts from cornerRadius and contentPadding, then folds in the remaining fields
        // in declaration order. Keep this order matching the fields compared in equals.
        return this.infoLayoutStyle.hashCode() + f1.g(this.timeFormat, f1.g(this.dateFormat, android.support.v4.media.a.d(this.backgroundColor, hashCode, 31), 31), 31);
    }

    /**
     * Colours and sizes are formatted by helpers rather than printed as raw long and float values.
     */
    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a.t("TicketEventInfoStyle(cornerRadius=", androidx.compose.ui.unit.d.b(this.cornerRadius), ", contentPadding=");
        builder.append(this.contentPadding);
        builder.append(", backgroundColor=");
        builder.append(q.i(this.backgroundColor));
        builder.append(", dateFormat=");
        builder.append(this.dateFormat);
        builder.append(", timeFormat=");
        builder.append(this.timeFormat);
        builder.append(", infoLayoutStyle=");
        builder.append(this.infoLayoutStyle);
        builder.append(")");
        return builder.toString();
    }
}
