/*
 * Immutable style for a video block. It holds title text style and transform, description and
 * duration text styles, packed card and play icon colors, a card shape and a scrim brush. Unlike
 * the gallery and related-content item styles, the card shape here is a stored field supplied by
 * the caller, so instances can differ by shape. equals, hashCode and toString walk the eight
 * fields in declaration order, and equals returns false at the first differing field.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;


public final class BridgeVideoBlockStyle {
    public final androidx.compose.ui.text.TextStyle titleTextStyle;
    public final kotlin.jvm.functions.Function1 titleTextTransform;
    public final androidx.compose.ui.text.TextStyle descriptionTextStyle;
    public final androidx.compose.ui.text.TextStyle durationTextStyle;
    public final long cardColor;
    public final androidx.compose.ui.graphics.Shape cardShape;
    public final long playIconColor;
    public final androidx.compose.ui.graphics.Brush scrimGradient;

    /**
     * hashCode calls hashCode directly on titleTextStyle, titleTextTransform, cardShape and
     * scrimGradient, so those four must not be null.
     */
    public BridgeVideoBlockStyle(androidx.compose.ui.text.TextStyle titleTextStyle, kotlin.jvm.functions.Function1 titleTextTransform,
            androidx.compose.ui.text.TextStyle descriptionTextStyle, androidx.compose.ui.text.TextStyle durationTextStyle,
            long cardColor, androidx.compose.ui.graphics.Shape cardShape, long playIconColor,
            androidx.compose.ui.graphics.Brush scrimGradient) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.descriptionTextStyle = descriptionTextStyle;
        this.durationTextStyle = durationTextStyle;
        this.cardColor = cardColor;
        this.cardShape = cardShape;
        this.playIconColor = playIconColor;
        this.scrimGradient = scrimGradient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeVideoBlockStyle)) {
            return false;
        }
        BridgeVideoBlockStyle bridgeVideoBlockStyle = (BridgeVideoBlockStyle) obj;
        if (!Preconditions.areEqual(this.titleTextStyle, bridgeVideoBlockStyle.titleTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextTransform, bridgeVideoBlockStyle.titleTextTransform)) {
            return false;
        }
        if (!Preconditions.areEqual(this.descriptionTextStyle, bridgeVideoBlockStyle.descriptionTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.durationTextStyle, bridgeVideoBlockStyle.durationTextStyle)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.cardColor, bridgeVideoBlockStyle.cardColor)) {
            return false;
        }
        // cardShape is compared as a real field here, not against a fixed rectangle, so styles
        // whose shapes are not equal are unequal.
        if (!Preconditions.areEqual(this.cardShape, bridgeVideoBlockStyle.cardShape)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.playIconColor, bridgeVideoBlockStyle.playIconColor)) {
            return false;
        }
        return Preconditions.areEqual(this.scrimGradient, bridgeVideoBlockStyle.scrimGradient);
    }

    @Override
    public final int hashCode() {
        // For example, title hash 1 and transform hash 1 give (1*31 + 1)*31 = 992 before the
        // description step.
        int result = this.titleTextStyle.hashCode() * 31;
        result = (this.titleTextTransform.hashCode() + result) * 31;
        // The description and duration styles are folded through PackedStyleValues.f with the
        // running result and 31. The other reference fields are folded inline.
        result = PackedStyleValues.f(this.descriptionTextStyle, result, 31);
        result = PackedStyleValues.f(this.durationTextStyle, result, 31);
        result = PackedStyleValues.d(this.cardColor, result, 31);
        result = (this.cardShape.hashCode() + result) * 31;
        result = PackedStyleValues.d(this.playIconColor, result, 31);
        return this.scrimGradient.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeVideoBlockStyle(titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", descriptionTextStyle=");
        builder.append(this.descriptionTextStyle);
        builder.append(", durationTextStyle=");
        builder.append(this.durationTextStyle);
        builder.append(", cardColor=");
        // The cardShape and scrimGradient labels go into the PackedStyleValues.y calls with the
        // builder, while the shape and the brush are appended directly.
        PackedStyleValues.y(this.cardColor, builder, ", cardShape=");
        builder.append(this.cardShape);
        builder.append(", playIconColor=");
        PackedStyleValues.y(this.playIconColor, builder, ", scrimGradient=");
        return builder.append(this.scrimGradient).append(')').toString();
    }
}
