package com.cysanix.ticketing.ui.layouts;

import androidx.compose.foundation.layout.u0;
import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Immutable style for one ticket event row. It holds the card, divider, text, transfer info and
 * two button colour sets, plus the nested InfoLayoutStyle.
 */
public final class TicketEventStyle {

    public final float cornerRadius;
    public final u0 contentPadding;
    public final long backgroundColor;
    public final String dateFormat;
    public final String timeFormat;
    public final long dividerColor;
    public final float dividerSize;
    public final z textStyle;
    public final long textColor;
    public final z transferInfoTextStyle;
    public final long transferInfoTextColor;
    public final float buttonCornerRadius;
    public final long buttonContentColor;
    public final long buttonBackgroundColor;
    public final long openTicketButtonContentColor;
    public final long openTicketButtonBackgroundColor;
    public final InfoLayoutStyle infoLayoutStyle;
    public final float expiredAlpha;

    /**
     * Only textStyle and transferInfoTextStyle are checked for null. contentPadding, both format
     * strings and infoLayoutStyle are stored as given.
     */
    public TicketEventStyle(float cornerRadius, u0 contentPadding, long backgroundColor, String dateFormat, String timeFormat, long dividerColor, float dividerSize, z textStyle, long textColor, z transferInfoTextStyle, long transferInfoTextColor, float buttonCornerRadius, long buttonContentColor, long buttonBackgroundColor, long openTicketButtonContentColor, long openTicketButtonBackgroundColor, InfoLayoutStyle infoLayoutStyle, float expiredAlpha) {
        Preconditions.checkNotNullParameter(textStyle, "textStyle");
        Preconditions.checkNotNullParameter(transferInfoTextStyle, "transferInfoTextStyle");
        this.cornerRadius = cornerRadius;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.dividerColor = dividerColor;
        this.dividerSize = dividerSize;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.transferInfoTextStyle = transferInfoTextStyle;
        this.transferInfoTextColor = transferInfoTextColor;
        this.buttonCornerRadius = buttonCornerRadius;
        this.buttonContentColor = buttonContentColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.openTicketButtonContentColor = openTicketButtonContentColor;
        this.openTicketButtonBackgroundColor = openTicketButtonBackgroundColor;
        this.infoLayoutStyle = infoLayoutStyle;
        this.expiredAlpha = expiredAlpha;
    }

    /**
     * All 18 fields take part. The comparison order follows the field declarations, so a new field
     * must be placed consistently in equals, hashCode and toString.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketEventStyle)) {
            return false;
        }
        TicketEventStyle ticketEventStyle = (TicketEventStyle) obj;
        // expiredAlpha is a plain float and is compared with Float.compare rather than the helper
        // used for sizes. This makes NaN equal to NaN and 0.0f different from -0.0f, which matches
        // Float.hashCode below.
        return androidx.compose.ui.unit.d.a(this.cornerRadius, ticketEventStyle.cornerRadius) && Preconditions.areEqual(this.contentPadding, ticketEventStyle.contentPadding) && q.c(this.backgroundColor, ticketEventStyle.backgroundColor) && Preconditions.areEqual(this.dateFormat, ticketEventStyle.dateFormat) && Preconditions.areEqual(this.timeFormat, ticketEventStyle.timeFormat) && q.c(this.dividerColor, ticketEventStyle.dividerColor) && androidx.compose.ui.unit.d.a(this.dividerSize, ticketEventStyle.dividerSize) && Preconditions.areEqual(this.textStyle, ticketEventStyle.textStyle) && q.c(this.textColor, ticketEventStyle.textColor) && Preconditions.areEqual(this.transferInfoTextStyle, ticketEventStyle.transferInfoTextStyle) && q.c(this.transferInfoTextColor, ticketEventStyle.transferInfoTextColor) && androidx.compose.ui.unit.d.a(this.buttonCornerRadius, ticketEventStyle.buttonCornerRadius) && q.c(this.buttonContentColor, ticketEventStyle.buttonContentColor) && q.c(this.buttonBackgroundColor, ticketEventStyle.buttonBackgroundColor) && q.c(this.openTicketButtonContentColor, ticketEventStyle.openTicketButtonContentColor) && q.c(this.openTicketButtonBackgroundColor, ticketEventStyle.openTicketButtonBackgroundColor) && Preconditions.areEqual(this.infoLayoutStyle, ticketEventStyle.infoLayoutStyle) && Float.compare(this.expiredAlpha, ticketEventStyle.expiredAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        // contentPadding and infoLayoutStyle are dereferenced directly, so a null in either field
        // throws here.
        int hashCode = (this.contentPadding.hashCode() + (Float.hashCode(this.cornerRadius) * 31)) * 31;
        int unused = q.h;
        // Fields are folded in declaration order, each step multiplying by 31. expiredAlpha is
        // added last after a final multiply. Inserting a field means threading it into this nest
        // at the matching position.
        return Float.hashCode(this.expiredAlpha) + ((this.infoLayoutStyle.hashCode() + android.support.v4.media.a.d(this.openTicketButtonBackgroundColor, android.support.v4.media.a.d(this.openTicketButtonContentColor, android.support.v4.media.a.d(this.buttonBackgroundColor, android.support.v4.media.a.d(this.buttonContentColor, android.support.v4.media.a.b(this.buttonCornerRadius, android.support.v4.media.a.d(this.transferInfoTextColor, f1.f(this.transferInfoTextStyle, android.support.v4.media.a.d(this.textColor, f1.f(this.textStyle, android.support.v4.media.a.b(this.dividerSize, android.support.v4.media.a.d(this.dividerColor, f1.g(this.timeFormat, f1.g(this.dateFormat, android.support.v4.media.a.d(this.backgroundColor, hashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    /**
     * Every formatted value is computed before the builder is created. The output then lists
     * fields in declaration order.
     */
    @Override
    public final String toString() {
        String cornerRadiusText = androidx.compose.ui.unit.d.b(this.cornerRadius);
        String backgroundColorText = q.i(this.backgroundColor);
        String dividerColorText = q.i(this.dividerColor);
        String dividerSizeText = androidx.compose.ui.unit.d.b(this.dividerSize);
        String textColorText = q.i(this.textColor);
        String transferInfoTextColorText = q.i(this.transferInfoTextColor);
        String buttonCornerRadiusText = androidx.compose.ui.unit.d.b(this.buttonCornerRadius);
        String buttonContentColorText = q.i(this.buttonContentColor);
        String buttonBackgroundColorText = q.i(this.buttonBackgroundColor);
        String openTicketButtonContentColorText = q.i(this.openTicketButtonContentColor);
        String openTicketButtonBackgroundColorText = q.i(this.openTicketButtonBackgroundColor);
        StringBuilder builder = android.support.v4.media.a.t("TicketEventStyle(cornerRadius=", cornerRadiusText, ", contentPadding=");
        builder.append(this.contentPadding);
        builder.append(", backgroundColor=");
        builder.append(backgroundColorText);
        builder.append(", dateFormat=");
        builder.append(this.dateFormat);
        builder.append(", timeFormat=");
        // This appends timeFormat, the dividerColor label, its text and the dividerSize label in
        // one call. Changing the field order means splitting these grouped appends.
        androidx.sqlite.db.framework.d.w(builder, this.timeFormat, ", dividerColor=", dividerColorText, ", dividerSize=");
        builder.append(dividerSizeText);
        builder.append(", textStyle=");
        builder.append(this.textStyle);
        builder.append(", textColor=");
        builder.append(textColorText);
        builder.append(", transferInfoTextStyle=");
        builder.append(this.transferInfoTextStyle);
        builder.append(", transferInfoTextColor=");
        builder.append(transferInfoTextColorText);
        builder.append(", buttonCornerRadius=");
        // This call and the next each append two values and their labels. Their order must follow
        // the field declarations.
        androidx.sqlite.db.framework.d.w(builder, buttonCornerRadiusText, ", buttonContentColor=", buttonContentColorText, ", buttonBackgroundColor=");
        androidx.sqlite.db.framework.d.w(builder, buttonBackgroundColorText, ", openTicketButtonContentColor=", openTicketButtonContentColorText, ", openTicketButtonBackgroundColor=");
        builder.append(openTicketButtonBackgroundColorText);
        builder.append(", infoLayoutStyle=");
        builder.append(this.infoLayoutStyle);
        builder.append(", expiredAlpha=");
        builder.append(this.expiredAlpha);
        builder.append(")");
        return builder.toString();
    }
}
