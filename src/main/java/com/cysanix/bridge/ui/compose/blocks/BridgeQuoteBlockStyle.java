package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.m;
import androidx.compose.ui.text.z;

/**
 * Value holder for quote block text styles and the keyline brush.
 */
public final class BridgeQuoteBlockStyle {
    public final z authorTextStyle;
    public final z quoteTextStyle;
    public final z titleTextStyle;
    public final m keylineBrush;

    public BridgeQuoteBlockStyle(z quoteTextStyle, z authorTextStyle, z titleTextStyle,
                                 m keylineBrush) {
        this.quoteTextStyle = quoteTextStyle;
        this.authorTextStyle = authorTextStyle;
        this.titleTextStyle = titleTextStyle;
        this.keylineBrush = keylineBrush;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeQuoteBlockStyle)) {
            return false;
        }
        BridgeQuoteBlockStyle other = (BridgeQuoteBlockStyle) obj;
        // Two styles are equal only when all four fields match.
        if (!Preconditions.u(this.quoteTextStyle, other.quoteTextStyle) || !Preconditions.u(this.authorTextStyle, other.authorTextStyle) || !Preconditions.u(this.titleTextStyle, other.titleTextStyle) || !Preconditions.u(this.keylineBrush, other.keylineBrush)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in the order quote, author, title, brush, with no multiply after the
        // brush.
        return this.keylineBrush.hashCode() + f1.f(this.titleTextStyle, f1.f(this.authorTextStyle, this.quoteTextStyle.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeQuoteBlockStyle(quoteTextStyle=")
            .append(this.quoteTextStyle)
            .append(", authorTextStyle=")
            .append(this.authorTextStyle)
            .append(", titleTextStyle=")
            .append(this.titleTextStyle)
            .append(", keylineBrush=");
        builder.append(this.keylineBrush)
            .append(')');
        return builder.toString();
    }
}
