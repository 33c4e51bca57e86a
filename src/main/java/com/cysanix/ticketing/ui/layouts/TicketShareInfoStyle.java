package com.cysanix.ticketing.ui.layouts;

import androidx.compose.foundation.layout.u0;
import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Immutable style for the ticket share card. It has separate paddings for the collapsed and
 * expanded states, and separate corner radii for the card and its button.
 */
public final class TicketShareInfoStyle {

    public final float cardCornerRadius;
    public final float buttonCornerRadius;
    public final u0 contentPadding;
    public final u0 expandedContentPadding;
    public final long backgroundColor;
    public final long textColor;
    public final z textStyle;
    public final long checkboxColor;
    public final long checkboxTickColor;
    public final long buttonContentColor;
    public final long buttonBackgroundColor;
    public final InfoLayoutStyle infoLayoutStyle;

    /**
     * Only textStyle is checked for null. Both paddings and infoLayoutStyle are stored as given,
     * and a null in any of them makes hashCode throw.
     */
    public TicketShareInfoStyle(float cardCornerRadius, float buttonCornerRadius, u0 contentPadding, u0 expandedContentPadding, long backgroundColor, long textColor, z textStyle, long checkboxColor, long checkboxTickColor, long buttonContentColor, long buttonBackgroundColor, InfoLayoutStyle infoLayoutStyle) {
        Preconditions.checkNotNullParameter(textStyle, "textStyle");
        this.cardCornerRadius = cardCornerRadius;
        this.buttonCornerRadius = buttonCornerRadius;
        this.contentPadding = contentPadding;
        this.expandedContentPadding = expandedContentPadding;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.checkboxColor = checkboxColor;
        this.checkboxTickColor = checkboxTickColor;
        this.buttonContentColor = buttonContentColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.infoLayoutStyle = infoLayoutStyle;
    }

    /**
     * Both paddings and the nested InfoLayoutStyle are compared by value. Two cards differing only
     * in expanded padding are therefore not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketShareInfoStyle)) {
            return false;
        }
        TicketShareInfoStyle ticketShareInfoStyle = (TicketShareInfoStyle) obj;
        return androidx.compose.ui.unit.d.a(this.cardCornerRadius, ticketShareInfoStyle.cardCornerRadius) && androidx.compose.ui.unit.d.a(this.buttonCornerRadius, ticketShareInfoStyle.buttonCornerRadius) && Preconditions.areEqual(this.contentPadding, ticketShareInfoStyle.contentPadding) && Preconditions.areEqual(this.expandedContentPadding, ticketShareInfoStyle.expandedContentPadding) && q.c(this.backgroundColor, ticketShareInfoStyle.backgroundColor) && q.c(this.textColor, ticketShareInfoStyle.textColor) && Preconditions.areEqual(this.textStyle, ticketShareInfoStyle.textStyle) && q.c(this.checkboxColor, ticketShareInfoStyle.checkboxColor) && q.c(this.checkboxTickColor, ticketShareInfoStyle.checkboxTickColor) && q.c(this.buttonContentColor, ticketShareInfoStyle.buttonContentColor) && q.c(this.buttonBackgroundColor, ticketShareInfoStyle.buttonBackgroundColor) && Preconditions.areEqual(this.infoLayoutStyle, ticketShareInfoStyle.infoLayoutStyle);
    }

    @Override
    public final int hashCode() {
        // The hash starts from cardCornerRadius, then buttonCornerRadius, contentPadding and
        // expandedContentPadding, in declaration order. Swapping the two paddings changes the
        // hash, so keep this order when editing.
        int hashCode = (this.expandedContentPadding.hashCode() + ((this.contentPadding.hashCode() + android.support.v4.media.a.b(this.buttonCornerRadius, Float.hashCode(this.cardCornerRadius) * 31, 31)) * 31)) * 31;
        int unused = q.h;
        // The colours and textStyle are folded in declaration order, and infoLayoutStyle is added
        // last without a further multiply.
        return this.infoLayoutStyle.hashCode() + android.support.v4.media.a.d(this.buttonBackgroundColor, android.support.v4.media.a.d(this.buttonContentColor, android.support.v4.media.a.d(this.checkboxTickColor, android.support.v4.media.a.d(this.checkboxColor, f1.f(this.textStyle, android.support.v4.media.a.d(this.textColor, android.support.v4.media.a.d(this.backgroundColor, hashCode, 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * All colour and size strings are formatted up front. The output follows declaration order,
     * with the two corner radii written first.
     */
    @Override
    public final String toString() {
        String cardCornerRadiusText = androidx.compose.ui.unit.d.b(this.cardCornerRadius);
        String buttonCornerRadiusText = androidx.compose.ui.unit.d.b(this.buttonCornerRadius);
        String backgroundColorText = q.i(this.backgroundColor);
        String textColorText = q.i(this.textColor);
        String checkboxColorText = q.i(this.checkboxColor);
        String checkboxTickColorText = q.i(this.checkboxTickColor);
        String buttonContentColorText = q.i(this.buttonContentColor);
        String buttonBackgroundColorText = q.i(this.buttonBackgroundColor);
        // This seeds the builder with the class name and both corner radii before the padding
        // label.
        StringBuilder builder = android.support.v4.media.a.u("TicketShareInfoStyle(cardCornerRadius=", cardCornerRadiusText, ", buttonCornerRadius=", buttonCornerRadiusText, ", contentPadding=");
        builder.append(this.contentPadding);
        builder.append(", expandedContentPadding=");
        builder.append(this.expandedContentPadding);
        builder.append(", backgroundColor=");
        builder.append(backgroundColorText);
        builder.append(", textColor=");
        builder.append(textColorText);
        builder.append(", textStyle=");
        builder.append(this.textStyle);
        builder.append(", checkboxColor=");
        builder.append(checkboxColorText);
        builder.append(", checkboxTickColor=");
        // This appends checkboxTickColor and buttonContentColor with their labels in one call.
        // Keep it matching the field order if fields move.
        androidx.sqlite.db.framework.d.w(builder, checkboxTickColorText, ", buttonContentColor=", buttonContentColorText, ", buttonBackgroundColor=");
        builder.append(buttonBackgroundColorText);
        builder.append(", infoLayoutStyle=");
        builder.append(this.infoLayoutStyle);
        builder.append(")");
        return builder.toString();
    }
}
