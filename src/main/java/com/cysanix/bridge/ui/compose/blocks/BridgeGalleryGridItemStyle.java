/*
 * Immutable style for one gallery grid item: a packed card color, a packed image background color
 * and a description text style. A card shape is fetched from RectangleShapeKt.getRectangleShape()
 * each time rather than stored. equals, hashCode and toString all place that shape second, between
 * the two colors, so it holds the same position in each.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

public final class BridgeGalleryGridItemStyle {
    public final long cardColor;
    public final long imageBackgroundColor;
    public final androidx.compose.ui.text.TextStyle descriptionTextStyle;

    /**
     * Arguments are stored unchecked, and both colors arrive as raw longs.
     */
    public BridgeGalleryGridItemStyle(long cardColor, long imageBackgroundColor,
            androidx.compose.ui.text.TextStyle descriptionTextStyle) {
        this.cardColor = cardColor;
        this.imageBackgroundColor = imageBackgroundColor;
        this.descriptionTextStyle = descriptionTextStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeGalleryGridItemStyle)) {
            return false;
        }
        BridgeGalleryGridItemStyle bridgeGalleryGridItemStyle = (BridgeGalleryGridItemStyle) obj;
        if (!PackedStyleValues.colorsEqual(this.cardColor, bridgeGalleryGridItemStyle.cardColor)) {
            return false;
        }
        // The card shape is fixed, so it always matches
        androidx.compose.ui.graphics.Shape cardShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        if (!Preconditions.areEqual(cardShape, cardShape)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.imageBackgroundColor, bridgeGalleryGridItemStyle.imageBackgroundColor)) {
            return false;
        }
        return Preconditions.areEqual(this.descriptionTextStyle, bridgeGalleryGridItemStyle.descriptionTextStyle);
    }

    @Override
    public final int hashCode() {
        // The first field is hashed with Long.hashCode and later colors go through PackedStyleValues.d. Both fold
        // the packed long.
        int result = Long.hashCode(this.cardColor) * 31;
        result = (androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape().hashCode() + result) * 31;
        result = PackedStyleValues.d(this.imageBackgroundColor, result, 31);
        // descriptionTextStyle is added last with no trailing multiply. It must not be null, or
        // hashCode throws NullPointerException.
        return this.descriptionTextStyle.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeGalleryGridItemStyle(cardColor=");
        // The cardShape label is passed into PackedStyleValues.y along with the builder. The shape
        // itself is appended on the next line.
        PackedStyleValues.y(this.cardColor, builder, ", cardShape=");
        builder.append(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        builder.append(", imageBackgroundColor=");
        PackedStyleValues.y(this.imageBackgroundColor, builder, ", descriptionTextStyle=");
        return builder.append(this.descriptionTextStyle).append(')').toString();
    }
}
