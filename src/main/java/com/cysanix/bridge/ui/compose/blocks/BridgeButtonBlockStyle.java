/*
 * Holds the visual settings for a button block: shape, packed background colour, label text style,
 * a text transform function and content padding. Instances never change after construction.
 * equals, hashCode and toString each cover the same five fields, so a field added to the
 * constructor must be added to all three. ButtonBlock passes the shape, background colour and
 * padding to the material Button and hands the whole style to the label.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import kotlin.jvm.functions.Function1;

public final class BridgeButtonBlockStyle {
    /**
     * Colour packed into a long rather than held as an object, which is why equals, hashCode and
     * toString pass it to PackedStyleValues instead of treating it like the other fields.
     */
    public final long backgroundColor;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final TextStyle textStyle;
    /**
     * Raw Function1, so the compiler checks neither its argument type nor its result type.
     */
    public final Function1 textTransform;

    public BridgeButtonBlockStyle(Shape shape, long backgroundColor,
                                 TextStyle textStyle, Function1 textTransform, PaddingValues contentPadding) {
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.textTransform = textTransform;
        this.contentPadding = contentPadding;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeButtonBlockStyle)) {
            return false;
        }
        BridgeButtonBlockStyle other = (BridgeButtonBlockStyle) obj;
        // All five fields must match for two styles to be equal; backgroundColor is a packed
        // colour and is compared with colorsEqual.
        if (!Preconditions.u(this.shape, other.shape) || !PackedStyleValues.colorsEqual(this.backgroundColor, other.backgroundColor) || !Preconditions.u(this.textStyle, other.textStyle) || !Preconditions.u(this.textTransform, other.textTransform) || !Preconditions.u(this.contentPadding, other.contentPadding)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // shape, textTransform and contentPadding are dereferenced directly, so a style built with
        // any of them null throws NullPointerException when hashed.
        int hashCode = this.shape.hashCode() * 31;
        return this.contentPadding.hashCode() + ((this.textTransform.hashCode() + PackedStyleValues.f(this.textStyle, PackedStyleValues.d(this.backgroundColor, hashCode, 31), 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeButtonBlockStyle(shape=")
            .append(this.shape)
            .append(", backgroundColor=");
        PackedStyleValues.y(this.backgroundColor, builder, ", textStyle=");
        builder.append(this.textStyle)
            .append(", textTransform=")
            .append(this.textTransform)
            .append(", contentPadding=")
            .append(this.contentPadding)
            .append(')');
        return builder.toString();
    }
}
