/*
 * Immutable style for one gallery carousel item: a width, a packed card color and a description
 * text style. Its card shape is not stored; it is taken from RectangleShapeKt.getRectangleShape()
 * wherever it is needed. equals, hashCode and toString each use that shape in the slot after the
 * color, so it takes part in all three like a stored field.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

public final class BridgeGalleryCarouselItemStyle {
    public final float itemWidth;
    public final long cardColor;
    public final androidx.compose.ui.text.TextStyle descriptionTextStyle;

    /**
     * descriptionTextStyle must not be null, because hashCode calls its hashCode directly.
     */
    public BridgeGalleryCarouselItemStyle(float itemWidth, long cardColor,
            androidx.compose.ui.text.TextStyle descriptionTextStyle) {
        this.itemWidth = itemWidth;
        this.cardColor = cardColor;
        this.descriptionTextStyle = descriptionTextStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeGalleryCarouselItemStyle)) {
            return false;
        }
        BridgeGalleryCarouselItemStyle bridgeGalleryCarouselItemStyle = (BridgeGalleryCarouselItemStyle) obj;
        if (!PackedStyleValues.dpsEqual(this.itemWidth, bridgeGalleryCarouselItemStyle.itemWidth)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.cardColor, bridgeGalleryCarouselItemStyle.cardColor)) {
            return false;
        }
        // The card shape is fixed, so it always matches
        androidx.compose.ui.graphics.Shape cardShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        // The shape check always passes, so once width and color match, the result rests on the
        // description text style alone.
        if (Preconditions.areEqual(cardShape, cardShape)) {
            return Preconditions.areEqual(this.descriptionTextStyle, bridgeGalleryCarouselItemStyle.descriptionTextStyle);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode works on the float's bit pattern, so 0.0f and -0.0f hash differently.
        // Equality of widths is left to dpsEqual.
        int result = Float.hashCode(this.itemWidth) * 31;
        result = PackedStyleValues.d(this.cardColor, result, 31);
        result = (androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape().hashCode() + result) * 31;
        return this.descriptionTextStyle.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeGalleryCarouselItemStyle(itemWidth=");
        PackedStyleValues.v(this.itemWidth, builder, ", cardColor=");
        PackedStyleValues.y(this.cardColor, builder, ", cardShape=");
        return builder.append(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()).append(", descriptionTextStyle=")
                .append(this.descriptionTextStyle).append(')').toString();
    }
}
