/*
 * Immutable style for one item in a feed block: a width, packed card and play icon colours, four
 * text styles and a scrim brush. Besides the stored fields, equals, hashCode and toString also use
 * values that no instance stores: a rectangle card shape, the identity title transform, the number
 * 3 and the date pattern "dd MMM yyyy". Each of these checks puts the same constant on both sides,
 * so no instance can differ from another in them. Only the eight stored fields vary between
 * instances.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

public final class BridgeFeedBlockItemStyle {
    public final TextStyle categoryTextStyle;
    public final long cardColor;
    public final TextStyle dateTextStyle;
    public final TextStyle durationTextStyle;
    public final Brush imageScrimGradient;
    /**
     * A plain float width. equals compares it with dpsEqual rather than ==, and hashCode uses
     * Float.hashCode.
     */
    public final float itemWidth;
    public final long playIconColor;
    public final TextStyle titleTextStyle;

    /**
     * The scrim is declared as Brush and stored in a field of type m.
     */
    public BridgeFeedBlockItemStyle(float itemWidth, long cardColor,
                                   TextStyle titleTextStyle, TextStyle dateTextStyle, TextStyle categoryTextStyle,
                                   Brush imageScrimGradient, long playIconColor, TextStyle durationTextStyle) {
        this.itemWidth = itemWidth;
        this.cardColor = cardColor;
        this.titleTextStyle = titleTextStyle;
        this.dateTextStyle = dateTextStyle;
        this.categoryTextStyle = categoryTextStyle;
        this.imageScrimGradient = imageScrimGradient;
        this.playIconColor = playIconColor;
        this.durationTextStyle = durationTextStyle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeFeedBlockItemStyle)) {
            return false;
        }
        BridgeFeedBlockItemStyle other = (BridgeFeedBlockItemStyle) obj;
        // Checks run in the same order that hashCode takes in the values. The first mismatch
        // returns false without looking at any later field.
        if (!PackedStyleValues.dpsEqual(this.itemWidth, other.itemWidth)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.cardColor, other.cardColor)) {
            return false;
        }
        // card shape, title transform, title lines and date format are fixed values
        androidx.compose.ui.graphics.Shape cardShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        // Both arguments are the same rectangle shape object, so this step does not depend on
        // either instance.
        if (!Preconditions.u(cardShape, cardShape)) {
            return false;
        }
        if (!Preconditions.u(this.titleTextStyle, other.titleTextStyle)) {
            return false;
        }
        IdentityStringTransform titleTextTransform = IdentityStringTransform.INSTANCE;
        // Like the shape check, both sides are the single shared transform instance.
        if (!Preconditions.u(titleTextTransform, titleTextTransform)) {
            return false;
        }
        if (!Preconditions.u(this.dateTextStyle, other.dateTextStyle)) {
            return false;
        }
        if (!Preconditions.u(this.categoryTextStyle, other.categoryTextStyle)) {
            return false;
        }
        // The pattern is a literal on both sides, so it cannot tell two instances apart.
        if (!Preconditions.u("dd MMM yyyy", "dd MMM yyyy")) {
            return false;
        }
        if (!Preconditions.u(this.imageScrimGradient, other.imageScrimGradient)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.playIconColor, other.playIconColor)) {
            return false;
        }
        if (!Preconditions.u(this.durationTextStyle, other.durationTextStyle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example of how the chain starts: an itemWidth of 0f gives Float.hashCode(0f) = 0, so the
        // running value is 0 when PackedStyleValues.d receives the card colour.
        int hashCode = Float.hashCode(this.itemWidth) * 31;
        int hashCode2 = PackedStyleValues.d(this.cardColor, hashCode, 31);
        // The rectangle shape's hash is added the same way a stored field's would be, so every
        // instance gets the same contribution from this step.
        int hashCode3 = (androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape().hashCode() + hashCode2) * 31;
        int hashCode4 = PackedStyleValues.f(this.titleTextStyle, hashCode3, 31);
        int hashCode5 = PackedStyleValues.c(3, (IdentityStringTransform.INSTANCE.hashCode() + hashCode4) * 31, 31);
        int hashCode6 = PackedStyleValues.f(this.dateTextStyle, hashCode5, 31);
        // the constant stands for the fixed date format
        int hashCode7 = ((this.categoryTextStyle.hashCode() + hashCode6) * 31 - 873520269) * 31;
        int hashCode8 = (this.imageScrimGradient.hashCode() + hashCode7) * 31;
        int hashCode9 = PackedStyleValues.d(this.playIconColor, hashCode8, 31);
        // The duration style is the last term and is added without a further multiply by 31. A
        // null duration style, category style or scrim throws NullPointerException here.
        return this.durationTextStyle.hashCode() + hashCode9;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeFeedBlockItemStyle(itemWidth=");
        // Width goes through PackedStyleValues.v so it prints in dimension form.
        PackedStyleValues.v(this.itemWidth, builder, ", cardColor=");
        PackedStyleValues.y(this.cardColor, builder, ", cardShape=");
        // The shape, the transform, titleLines=3 and the date pattern are printed even though they
        // are not fields, so every instance's string shows the same values for them.
        builder.append(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())
            .append(", titleTextStyle=")
            .append(this.titleTextStyle)
            .append(", titleTextTransform=")
            .append(IdentityStringTransform.INSTANCE)
            .append(", titleLines=3, dateTextStyle=")
            .append(this.dateTextStyle)
            .append(", categoryTextStyle=")
            .append(this.categoryTextStyle)
            .append(", dateFormat=dd MMM yyyy, imageScrimGradient=")
            .append(this.imageScrimGradient)
            .append(", playIconColor=");
        PackedStyleValues.y(this.playIconColor, builder, ", durationTextStyle=");
        builder.append(this.durationTextStyle)
            .append(')');
        return builder.toString();
    }
}
