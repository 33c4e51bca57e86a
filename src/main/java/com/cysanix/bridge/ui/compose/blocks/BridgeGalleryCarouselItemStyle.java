package com.cysanix.bridge.ui.compose.blocks;

/**
 * Card style for gallery carousel items. The shape is fixed, so equality rests only on width,
 * color and description style.
 */
public final class BridgeGalleryCarouselItemStyle {
    public final float itemWidth;
    public final long cardColor;
    public final androidx.compose.ui.text.z descriptionTextStyle;

    public BridgeGalleryCarouselItemStyle(float itemWidth, long cardColor,
            androidx.compose.ui.text.z descriptionTextStyle) {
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
        if (!androidx.compose.ui.unit.d.a(this.itemWidth, bridgeGalleryCarouselItemStyle.itemWidth)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.q.c(this.cardColor, bridgeGalleryCarouselItemStyle.cardColor)) {
            return false;
        }
        // The card shape is fixed, so it always matches
        androidx.compose.foundation.k0 cardShape = kotlin.reflect.g0.a_2;
        // Compares the constant with itself, so this test is always true and the result rests on
        // the description style.
        if (Preconditions.areEqual(cardShape, cardShape)) {
            return Preconditions.areEqual(this.descriptionTextStyle, bridgeGalleryCarouselItemStyle.descriptionTextStyle);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed shape's hash still enters the result, as in the other card styles.
        int result = Float.hashCode(this.itemWidth) * 31;
        int ignored = androidx.compose.ui.graphics.q.h;
        result = android.support.v4.media.a.d(this.cardColor, result, 31);
        result = (kotlin.reflect.g0.a_2.hashCode() + result) * 31;
        return this.descriptionTextStyle.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeGalleryCarouselItemStyle(itemWidth=");
        android.support.v4.media.a.v(this.itemWidth, builder, ", cardColor=");
        android.support.v4.media.a.y(this.cardColor, builder, ", cardShape=");
        // The shape printed here is the shared constant, not a per-instance value.
        return builder.append(kotlin.reflect.g0.a_2).append(", descriptionTextStyle=")
                .append(this.descriptionTextStyle).append(')').toString();
    }
}
