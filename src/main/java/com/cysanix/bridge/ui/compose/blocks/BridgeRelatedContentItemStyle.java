/*
 * Immutable style for one related-content card. It holds a width, packed card and play icon
 * colors, text styles for title, date, category and duration, and an image scrim brush. Four more
 * properties are constants rather than fields: a rectangle card shape from RectangleShapeKt,
 * IdentityStringConverter.INSTANCE as the title transform, a title line count of 3, and the date
 * pattern dd MMM yyyy. toString lists all twelve properties, and equals and hashCode follow that
 * same order, with the constants sitting in fixed slots.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;


public final class BridgeRelatedContentItemStyle {
    public final float itemWidth;
    public final long cardColor;
    public final androidx.compose.ui.text.TextStyle titleTextStyle;
    public final androidx.compose.ui.text.TextStyle dateTextStyle;
    public final androidx.compose.ui.text.TextStyle categoryTextStyle;
    public final androidx.compose.ui.graphics.Brush imageScrimGradient;
    public final long playIconColor;
    public final androidx.compose.ui.text.TextStyle durationTextStyle;

    /**
     * hashCode calls hashCode directly on categoryTextStyle, imageScrimGradient and
     * durationTextStyle, so those three must not be null.
     */
    public BridgeRelatedContentItemStyle(float itemWidth, long cardColor, androidx.compose.ui.text.TextStyle titleTextStyle,
            androidx.compose.ui.text.TextStyle dateTextStyle, androidx.compose.ui.text.TextStyle categoryTextStyle,
            androidx.compose.ui.graphics.Brush imageScrimGradient, long playIconColor,
            androidx.compose.ui.text.TextStyle durationTextStyle) {
        this.itemWidth = itemWidth;
        this.cardColor = cardColor;
        this.titleTextStyle = titleTextStyle;
        this.dateTextStyle = dateTextStyle;
        this.categoryTextStyle = categoryTextStyle;
        this.imageScrimGradient = imageScrimGradient;
        this.playIconColor = playIconColor;
        this.durationTextStyle = durationTextStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeRelatedContentItemStyle)) {
            return false;
        }
        BridgeRelatedContentItemStyle bridgeRelatedContentItemStyle = (BridgeRelatedContentItemStyle) obj;
        // Width is a float compared through dpsEqual.
        if (!PackedStyleValues.dpsEqual(this.itemWidth, bridgeRelatedContentItemStyle.itemWidth)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.cardColor, bridgeRelatedContentItemStyle.cardColor)) {
            return false;
        }
        // Card shape, title transform, title lines and date format are fixed, so they always match
        androidx.compose.ui.graphics.Shape cardShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        if (!Preconditions.areEqual(cardShape, cardShape)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextStyle, bridgeRelatedContentItemStyle.titleTextStyle)) {
            return false;
        }
        IdentityStringConverter titleTextTransform = IdentityStringConverter.INSTANCE;
        if (!Preconditions.areEqual(titleTextTransform, titleTextTransform)) {
            return false;
        }
        if (!Preconditions.areEqual(this.dateTextStyle, bridgeRelatedContentItemStyle.dateTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.categoryTextStyle, bridgeRelatedContentItemStyle.categoryTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual("dd MMM yyyy", "dd MMM yyyy")) {
            return false;
        }
        // After the constant checks, the remaining stored fields decide the result: scrim brush,
        // then play icon color, then duration style.
        if (!Preconditions.areEqual(this.imageScrimGradient, bridgeRelatedContentItemStyle.imageScrimGradient)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.playIconColor, bridgeRelatedContentItemStyle.playIconColor)) {
            return false;
        }
        return Preconditions.areEqual(this.durationTextStyle, bridgeRelatedContentItemStyle.durationTextStyle);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the float's raw bits, so 0.0f and -0.0f give different hashes. Width
        // equality is decided by dpsEqual.
        int result = Float.hashCode(this.itemWidth) * 31;
        result = PackedStyleValues.d(this.cardColor, result, 31);
        result = (androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape().hashCode() + result) * 31;
        result = PackedStyleValues.f(this.titleTextStyle, result, 31);
        // The title transform's hash is folded inline. Then the fixed line count 3 goes to
        // PackedStyleValues.c with the running result, so the constants keep the same slots they
        // have in toString.
        result = PackedStyleValues.c(3, (IdentityStringConverter.INSTANCE.hashCode() + result) * 31, 31);
        result = PackedStyleValues.f(this.dateTextStyle, result, 31);
        // After categoryTextStyle is folded, a fixed integer constant is added in the next slot
        // and the sum multiplied by 31 again, so that slot contributes the same amount for every
        // instance.
        result = ((this.categoryTextStyle.hashCode() + result) * 31 - 873520269) * 31;
        result = (this.imageScrimGradient.hashCode() + result) * 31;
        result = PackedStyleValues.d(this.playIconColor, result, 31);
        return this.durationTextStyle.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeRelatedContentItemStyle(itemWidth=");
        PackedStyleValues.v(this.itemWidth, builder, ", cardColor=");
        PackedStyleValues.y(this.cardColor, builder, ", cardShape=");
        builder.append(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        builder.append(", titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(IdentityStringConverter.INSTANCE);
        // The constant properties appear only as literal text. titleLines=3 is part of this label
        // string, and the date pattern is written inline at the dateFormat label.
        builder.append(", titleLines=3, dateTextStyle=");
        builder.append(this.dateTextStyle);
        builder.append(", categoryTextStyle=");
        builder.append(this.categoryTextStyle);
        builder.append(", dateFormat=dd MMM yyyy, imageScrimGradient=");
        builder.append(this.imageScrimGradient);
        builder.append(", playIconColor=");
        PackedStyleValues.y(this.playIconColor, builder, ", durationTextStyle=");
        return builder.append(this.durationTextStyle).append(')').toString();
    }
}
