/*
 * Immutable value that sets how a gallery grid draws its title and items: a title text style, a
 * title transform function, a title line count, the spacing between items, a nested item style and
 * an item slot function. Equality and hashing cover all six fields in declaration order, so two
 * styles built from equal parts can stand in for each other as map or set keys. The float spacing
 * goes through PackedStyleValues helpers in equals, hashCode and toString rather than plain float
 * operations.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import androidx.compose.ui.text.TextStyle;

public final class GalleryGridStyle {
    public final TextStyle titleTextStyle;
    public final kotlin.jvm.functions.Function1 titleTextTransform;
    public final int titleLines;
    public final float itemSpacing;
    public final BridgeGalleryGridItemStyle itemStyle;
    public final kotlin.jvm.functions.Function6 itemSlot;

    public GalleryGridStyle(TextStyle titleTextStyle, kotlin.jvm.functions.Function1 titleTextTransform, int titleLines, float itemSpacing, BridgeGalleryGridItemStyle itemStyle, kotlin.jvm.functions.Function6 itemSlot) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.titleLines = titleLines;
        this.itemSpacing = itemSpacing;
        this.itemStyle = itemStyle;
        this.itemSlot = itemSlot;
    }

    /**
     * Returns false at the first differing field, checked in declaration order; object fields
     * compare through Preconditions.areEqual and the spacing through PackedStyleValues.dpsEqual
     * rather than ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalleryGridStyle)) {
            return false;
        }
        GalleryGridStyle other = (GalleryGridStyle) o;
        TextStyle otherTitleTextStyle = other.titleTextStyle;
        if (!Preconditions.areEqual(this.titleTextStyle, otherTitleTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(titleTextTransform, other.titleTextTransform)) {
            return false;
        }
        if (titleLines != other.titleLines) {
            return false;
        }
        if (!PackedStyleValues.dpsEqual(itemSpacing, other.itemSpacing)) {
            return false;
        }
        if (!Preconditions.areEqual(itemStyle, other.itemStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(itemSlot, other.itemSlot)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with a multiply-by-31 chain in the same order equals checks them; the
     * four object fields are dereferenced directly, so a null one throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        int hash = this.titleTextStyle.hashCode() * 31;
        int hash1 = (this.titleTextTransform.hashCode() + hash) * 31;
        int hash2 = PackedStyleValues.c(this.titleLines, hash1, 31);
        int hash3 = PackedStyleValues.b(this.itemSpacing, hash2, 31);
        int hash4 = (this.itemStyle.hashCode() + hash3) * 31;
        return this.itemSlot.hashCode() + hash4;
    }

    /**
     * Output begins with BridgeGalleryGridStyle( rather than the class name and lists all six
     * fields in declaration order.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BridgeGalleryGridStyle(titleTextStyle=");
        sb.append(this.titleTextStyle);
        sb.append(", titleTextTransform=");
        sb.append(this.titleTextTransform);
        sb.append(", titleLines=");
        sb.append(this.titleLines);
        sb.append(", itemSpacing=");
        PackedStyleValues.v(this.itemSpacing, sb, ", itemStyle=");
        sb.append(this.itemStyle);
        sb.append(", itemSlot=");
        sb.append(this.itemSlot);
        sb.append(')');
        return sb.toString();
    }
}
