/*
 * Immutable style for an image block: title and description text styles, a raw title transform, a
 * packed card colour and a card shape. equals, hashCode and toString all cover the five fields in
 * constructor order.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import kotlin.jvm.functions.Function1;

public final class BridgeImageBlockStyle {
    public final long cardColor;
    public final Shape cardShape;
    public final TextStyle descriptionTextStyle;
    public final TextStyle titleTextStyle;
    /**
     * Raw Function1, so the compiler checks neither its argument type nor its result type.
     */
    public final Function1 titleTextTransform;

    public BridgeImageBlockStyle(TextStyle titleTextStyle, Function1 titleTextTransform,
                                 TextStyle descriptionTextStyle, long cardColor, Shape cardShape) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.descriptionTextStyle = descriptionTextStyle;
        this.cardColor = cardColor;
        this.cardShape = cardShape;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeImageBlockStyle)) {
            return false;
        }
        BridgeImageBlockStyle other = (BridgeImageBlockStyle) obj;
        // The packed card colour is compared with colorsEqual; the other fields are compared by equals.
        if (!Preconditions.u(this.titleTextStyle, other.titleTextStyle) || !Preconditions.u(this.titleTextTransform, other.titleTextTransform) || !Preconditions.u(this.descriptionTextStyle, other.descriptionTextStyle) || !PackedStyleValues.colorsEqual(this.cardColor, other.cardColor) || !Preconditions.u(this.cardShape, other.cardShape)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a title hash of 1 and a transform hash of 2 give ((1 * 31) + 2) * 31 = 1023
        // before the description style is taken in.
        int hashCode = ((this.titleTextStyle.hashCode() * 31) + this.titleTextTransform.hashCode()) * 31;
        int hashCode2 = PackedStyleValues.f(this.descriptionTextStyle, hashCode, 31);
        // cardShape is added last with no multiply. A null title style, transform or shape throws
        // NullPointerException when hashed.
        return this.cardShape.hashCode() + PackedStyleValues.d(this.cardColor, hashCode2, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeImageBlockStyle(titleTextStyle=")
            .append(this.titleTextStyle)
            .append(", titleTextTransform=")
            .append(this.titleTextTransform)
            .append(", descriptionTextStyle=")
            .append(this.descriptionTextStyle)
            .append(", cardColor=");
        PackedStyleValues.y(this.cardColor, builder, ", cardShape=");
        builder.append(this.cardShape)
            .append(')');
        return builder.toString();
    }
}
