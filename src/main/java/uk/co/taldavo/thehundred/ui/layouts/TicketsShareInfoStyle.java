/*
 * Immutable style bundle for a ticket share info card. It holds card and button corner radii,
 * normal and expanded padding, background, text, label, checkbox, tick and button colours, text
 * and label styles, and an info layout style. equals, hashCode and toString walk the fields in the
 * constructor's parameter order, not the order the fields are declared in. Radii and colours go
 * through androidx.compose.ui.unit.d and androidx.compose.ui.graphics.q calls.
 */
package uk.co.taldavo.thehundred.ui.layouts;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class TicketsShareInfoStyle {
    public final float cardCornerRadius;
    public final float buttonCornerRadius;
    public final PaddingValues contentPadding;
    public final long labelColor;
    public final PaddingValues expandedContentPadding;
    public final long textColor;
    public final TextStyle labelStyle;
    public final long checkboxTickColor;
    public final long backgroundColor;
    public final TextStyle textStyle;
    public final long checkboxColor;
    public final long buttonContentColor;
    public final long buttonBackgroundColor;
    public final com.cysanix.ticketing.ui.layouts.InfoLayoutStyle infoLayoutStyle;

    /**
     * Arguments are assigned by matching name, so reordering the field declarations does not
     * affect callers. Several long colour parameters sit next to each other, though, and a swapped
     * pair still compiles.
     */
    public TicketsShareInfoStyle(float cardCornerRadius, float buttonCornerRadius, PaddingValues contentPadding,
            PaddingValues expandedContentPadding, long backgroundColor, long textColor, TextStyle textStyle, long labelColor,
            TextStyle labelStyle, long checkboxColor, long checkboxTickColor, long buttonContentColor,
            long buttonBackgroundColor, com.cysanix.ticketing.ui.layouts.InfoLayoutStyle infoLayoutStyle) {
        // Only the two TextStyle arguments pass through v.Q; both paddings and infoLayoutStyle are
        // stored as given.
        v.Q(textStyle, "textStyle");
        v.Q(labelStyle, "labelStyle");
        this.cardCornerRadius = cardCornerRadius;
        this.buttonCornerRadius = buttonCornerRadius;
        this.contentPadding = contentPadding;
        this.expandedContentPadding = expandedContentPadding;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.labelColor = labelColor;
        this.labelStyle = labelStyle;
        this.checkboxColor = checkboxColor;
        this.checkboxTickColor = checkboxTickColor;
        this.buttonContentColor = buttonContentColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.infoLayoutStyle = infoLayoutStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketsShareInfoStyle)) {
            return false;
        }
        TicketsShareInfoStyle ticketsShareInfoStyle = (TicketsShareInfoStyle) obj;
        // Compares 14 fields in constructor order and stops at the first difference. Radii use d.a
        // and colours use q.c instead of == on the raw values.
        return androidx.compose.ui.unit.d.a(this.cardCornerRadius, ticketsShareInfoStyle.cardCornerRadius) && androidx.compose.ui.unit.d.a(this.buttonCornerRadius, ticketsShareInfoStyle.buttonCornerRadius) && v.u(this.contentPadding, ticketsShareInfoStyle.contentPadding) && v.u(this.expandedContentPadding, ticketsShareInfoStyle.expandedContentPadding) && q.c(this.backgroundColor, ticketsShareInfoStyle.backgroundColor) && q.c(this.textColor, ticketsShareInfoStyle.textColor) && v.u(this.textStyle, ticketsShareInfoStyle.textStyle) && q.c(this.labelColor, ticketsShareInfoStyle.labelColor) && v.u(this.labelStyle, ticketsShareInfoStyle.labelStyle) && q.c(this.checkboxColor, ticketsShareInfoStyle.checkboxColor) && q.c(this.checkboxTickColor, ticketsShareInfoStyle.checkboxTickColor) && q.c(this.buttonContentColor, ticketsShareInfoStyle.buttonContentColor) && q.c(this.buttonBackgroundColor, ticketsShareInfoStyle.buttonBackgroundColor) && v.u(this.infoLayoutStyle, ticketsShareInfoStyle.infoLayoutStyle);
    }

    @Override
    public final int hashCode() {
        // Starts from the card radius and folds in each further field with a multiplier of 31. The
        // float, colour and text style steps pass the running result and 31 to helper calls.
        int result = Float.hashCode(this.cardCornerRadius) * 31;
        result = android.support.v4.media.a.b(this.buttonCornerRadius, result, 31);
        // Both paddings, and infoLayoutStyle at the end, have hashCode called directly, so
        // hashCode needs them to be non-null.
        result = (this.contentPadding.hashCode() + result) * 31;
        result = (this.expandedContentPadding.hashCode() + result) * 31;
        int colorInit = q.h;
        result = android.support.v4.media.a.d(this.backgroundColor, result, 31);
        result = android.support.v4.media.a.d(this.textColor, result, 31);
        result = f1.f(this.textStyle, result, 31);
        result = android.support.v4.media.a.d(this.labelColor, result, 31);
        result = f1.f(this.labelStyle, result, 31);
        result = android.support.v4.media.a.d(this.checkboxColor, result, 31);
        result = android.support.v4.media.a.d(this.checkboxTickColor, result, 31);
        result = android.support.v4.media.a.d(this.buttonContentColor, result, 31);
        result = android.support.v4.media.a.d(this.buttonBackgroundColor, result, 31);
        // The last field is added with no trailing multiply, in the same way as TicketLayoutStyle.
        return this.infoLayoutStyle.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Every radius and colour is turned into text first through d.b and q.i. Paddings, styles
        // and infoLayoutStyle use their own toString.
        String cardCornerRadiusText = androidx.compose.ui.unit.d.b(this.cardCornerRadius);
        String buttonCornerRadiusText = androidx.compose.ui.unit.d.b(this.buttonCornerRadius);
        String backgroundColorText = q.i(this.backgroundColor);
        String textColorText = q.i(this.textColor);
        String labelColorText = q.i(this.labelColor);
        String checkboxColorText = q.i(this.checkboxColor);
        String checkboxTickColorText = q.i(this.checkboxTickColor);
        String buttonContentColorText = q.i(this.buttonContentColor);
        String buttonBackgroundColorText = q.i(this.buttonBackgroundColor);
        // a.u receives the opening text, both radius texts and the next label, and returns the
        // builder that every later step appends to.
        StringBuilder builder = android.support.v4.media.a.u("TicketsShareInfoStyle(cardCornerRadius=", cardCornerRadiusText, ", buttonCornerRadius=", buttonCornerRadiusText, ", contentPadding=");
        builder.append(this.contentPadding);
        builder.append(", expandedContentPadding=");
        builder.append(this.expandedContentPadding);
        builder.append(", backgroundColor=");
        builder.append(backgroundColorText);
        builder.append(", textColor=");
        builder.append(textColorText);
        builder.append(", textStyle=");
        builder.append(this.textStyle);
        builder.append(", labelColor=");
        builder.append(labelColorText);
        builder.append(", labelStyle=");
        builder.append(this.labelStyle);
        builder.append(", checkboxColor=");
        builder.append(checkboxColorText);
        builder.append(", checkboxTickColor=");
        // d.w receives the builder with the tick colour text, the button content label, its colour
        // text and the button background label. The next append then continues with the background
        // colour text.
        androidx.sqlite.db.framework.d.w(builder, checkboxTickColorText, ", buttonContentColor=", buttonContentColorText, ", buttonBackgroundColor=");
        builder.append(buttonBackgroundColorText);
        builder.append(", infoLayoutStyle=");
        builder.append(this.infoLayoutStyle);
        builder.append(")");
        return builder.toString();
    }
}
