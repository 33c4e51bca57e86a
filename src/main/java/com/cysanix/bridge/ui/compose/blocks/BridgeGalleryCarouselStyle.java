/*
 * Immutable style for a gallery carousel block. It holds a title text style, title transform and
 * title line count, and a packed background color. It also holds an image count text style with a
 * flag for showing the count, item spacing, a nested BridgeGalleryCarouselItemStyle and a
 * five-argument item slot function. Values are fixed in the constructor and exposed as public
 * final fields. equals, hashCode and toString walk all nine fields in declaration order, and
 * equals returns false at the first differing field.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;


public final class BridgeGalleryCarouselStyle {
    public final androidx.compose.ui.text.TextStyle titleTextStyle;
    public final kotlin.jvm.functions.Function1 titleTextTransform;
    public final int titleLines;
    public final long backgroundColor;
    public final androidx.compose.ui.text.TextStyle imageCountTextStyle;
    public final boolean showImageCount;
    public final float itemSpacing;
    public final BridgeGalleryCarouselItemStyle itemStyle;
    public final kotlin.jvm.functions.Function5 itemSlot;

    /**
     * The nested item style arrives as bridgeGalleryCarouselItemStyle and is kept as itemStyle.
     * hashCode calls hashCode directly on titleTextStyle, titleTextTransform, itemStyle and
     * itemSlot, so those must not be null.
     */
    public BridgeGalleryCarouselStyle(androidx.compose.ui.text.TextStyle titleTextStyle,
            kotlin.jvm.functions.Function1 titleTextTransform, int titleLines, long backgroundColor,
            androidx.compose.ui.text.TextStyle imageCountTextStyle, boolean showImageCount, float itemSpacing,
            BridgeGalleryCarouselItemStyle bridgeGalleryCarouselItemStyle, kotlin.jvm.functions.Function5 itemSlot) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.titleLines = titleLines;
        this.backgroundColor = backgroundColor;
        this.imageCountTextStyle = imageCountTextStyle;
        this.showImageCount = showImageCount;
        this.itemSpacing = itemSpacing;
        this.itemStyle = bridgeGalleryCarouselItemStyle;
        this.itemSlot = itemSlot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeGalleryCarouselStyle)) {
            return false;
        }
        BridgeGalleryCarouselStyle bridgeGalleryCarouselStyle = (BridgeGalleryCarouselStyle) obj;
        if (!Preconditions.areEqual(this.titleTextStyle, bridgeGalleryCarouselStyle.titleTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextTransform, bridgeGalleryCarouselStyle.titleTextTransform)) {
            return false;
        }
        // The line count and the show flag are primitives compared with != directly. Only the
        // color, spacing and object fields go through helper comparisons.
        if (this.titleLines != bridgeGalleryCarouselStyle.titleLines) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.backgroundColor, bridgeGalleryCarouselStyle.backgroundColor)) {
            return false;
        }
        if (!Preconditions.areEqual(this.imageCountTextStyle, bridgeGalleryCarouselStyle.imageCountTextStyle)) {
            return false;
        }
        if (this.showImageCount != bridgeGalleryCarouselStyle.showImageCount) {
            return false;
        }
        if (!PackedStyleValues.dpsEqual(this.itemSpacing, bridgeGalleryCarouselStyle.itemSpacing)) {
            return false;
        }
        if (!Preconditions.areEqual(this.itemStyle, bridgeGalleryCarouselStyle.itemStyle)) {
            return false;
        }
        return Preconditions.areEqual(this.itemSlot, bridgeGalleryCarouselStyle.itemSlot);
    }

    @Override
    public final int hashCode() {
        int result = this.titleTextStyle.hashCode() * 31;
        result = (this.titleTextTransform.hashCode() + result) * 31;
        // titleLines and imageCountTextStyle enter the fold through PackedStyleValues.c and f,
        // which take the running result and 31, rather than through inline arithmetic.
        result = PackedStyleValues.c(this.titleLines, result, 31);
        result = PackedStyleValues.d(this.backgroundColor, result, 31);
        result = PackedStyleValues.f(this.imageCountTextStyle, result, 31);
        // The boolean adds 1 for true or 0 for false before the multiply. With a running result of
        // 100, true gives (100+1)*31 = 3131 and false gives 3100.
        result = (result + (this.showImageCount ? 1 : 0)) * 31;
        result = PackedStyleValues.b(this.itemSpacing, result, 31);
        result = (this.itemStyle.hashCode() + result) * 31;
        return this.itemSlot.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeGalleryCarouselStyle(titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", titleLines=");
        builder.append(this.titleLines);
        builder.append(", backgroundColor=");
        // The label for imageCountTextStyle is handed to PackedStyleValues.y with the builder, so
        // no separate append for it appears here. The same holds for the itemStyle label at the
        // spacing step.
        PackedStyleValues.y(this.backgroundColor, builder, ", imageCountTextStyle=");
        builder.append(this.imageCountTextStyle);
        builder.append(", showImageCount=");
        builder.append(this.showImageCount);
        builder.append(", itemSpacing=");
        PackedStyleValues.v(this.itemSpacing, builder, ", itemStyle=");
        return builder.append(this.itemStyle).append(", itemSlot=").append(this.itemSlot).append(')').toString();
    }
}
