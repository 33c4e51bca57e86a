package com.cysanix.bridge.ui.compose.blocks;

/**
 * Style for gallery grid items. The shape is fixed, so only the two colors and the description
 * style vary.
 */
public final class BridgeGalleryGridItemStyle {
    public final long cardColor;
    public final long imageBackgroundColor;
    public final androidx.compose.ui.text.z descriptionTextStyle;

    public BridgeGalleryGridItemStyle(long cardColor, long imageBackgroundColor,
            androidx.compose.ui.text.z descriptionTextStyle) {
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
        if (!androidx.compose.ui.graphics.q.c(this.cardColor, bridgeGalleryGridItemStyle.cardColor)) {
            return false;
        }
        // The card shape is fixed, so it always matches
        androidx.compose.foundation.k0 cardShape = kotlin.reflect.g0.a_2;
        // The constant is compared with itself, so this check always passes.
        if (!Preconditions.areEqual(cardShape, cardShape)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.q.c(this.imageBackgroundColor, bridgeGalleryGridItemStyle.imageBackgroundColor)) {
            return false;
        }
        return Preconditions.areEqual(this.descriptionTextStyle, bridgeGalleryGridItemStyle.descriptionTextStyle);
    }

    @Override
    public final int hashCode() {
        int ignored = androidx.compose.ui.graphics.q.h;
        // The first field is hashed with Long.hashCode and later colors go through a.d. Both fold
        // the packed long.
        int result = Long.hashCode(this.cardColor) * 31;
        // Hashing the fixed shape constant adds the same amount to every instance.
        result = (kotlin.reflect.g0.a_2.hashCode() + result) * 31;
        result = android.support.v4.media.a.d(this.imageBackgroundColor, result, 31);
        return this.descriptionTextStyle.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeGalleryGridItemStyle(cardColor=");
        android.support.v4.media.a.y(this.cardColor, builder, ", cardShape=");
        builder.append(kotlin.reflect.g0.a_2);
        builder.append(", imageBackgroundColor=");
        android.support.v4.media.a.y(this.imageBackgroundColor, builder, ", descriptionTextStyle=");
        return builder.append(this.descriptionTextStyle).append(')').toString();
    }
}
