/*
 * Immutable style for a quote block. It holds the quote, author and title text styles and the
 * brush for the quote's keyline, with equals, hashCode and toString over those four fields.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

public final class BridgeQuoteBlockStyle {
    public final TextStyle authorTextStyle;
    public final TextStyle quoteTextStyle;
    public final TextStyle titleTextStyle;
    /**
     * A Brush rather than a colour, so the keyline can be painted with a gradient as well as a
     * solid fill. It is compared and hashed as an object.
     */
    public final Brush keylineBrush;

    public BridgeQuoteBlockStyle(TextStyle quoteTextStyle, TextStyle authorTextStyle, TextStyle titleTextStyle,
                                 Brush keylineBrush) {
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
        // All four fields must match, checked in constructor order, and the first mismatch ends
        // the comparison.
        if (!Preconditions.u(this.quoteTextStyle, other.quoteTextStyle) || !Preconditions.u(this.authorTextStyle, other.authorTextStyle) || !Preconditions.u(this.titleTextStyle, other.titleTextStyle) || !Preconditions.u(this.keylineBrush, other.keylineBrush)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The expression reads from the inside out. First the quote style hash is multiplied by
        // 31. Then the author style and the title style each go through PackedStyleValues.f with
        // 31, and the brush hash is added last. A null quote style or brush throws
        // NullPointerException.
        return this.keylineBrush.hashCode() + PackedStyleValues.f(this.titleTextStyle, PackedStyleValues.f(this.authorTextStyle, this.quoteTextStyle.hashCode() * 31, 31), 31);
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
