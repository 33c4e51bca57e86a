/*
 * Immutable style for a related-content block: a title text style and transform, a packed
 * background color, item spacing, a nested BridgeRelatedContentItemStyle and a four-argument item
 * slot function. Fields are assigned once in the constructor and read directly by callers. equals,
 * hashCode and toString cover these six fields in declaration order, and equals returns false at
 * the first mismatch.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

public final class BridgeRelatedContentBlockStyle {
    public final androidx.compose.ui.text.TextStyle titleTextStyle;
    public final kotlin.jvm.functions.Function1 titleTextTransform;
    public final long backgroundColor;
    public final float itemSpacing;
    public final BridgeRelatedContentItemStyle itemStyle;
    public final kotlin.jvm.functions.Function4 itemSlot;

    /**
     * The item style argument is stored as itemStyle. hashCode later calls hashCode on
     * titleTextStyle, titleTextTransform, itemStyle and itemSlot, so none of these may be null.
     */
    public BridgeRelatedContentBlockStyle(androidx.compose.ui.text.TextStyle titleTextStyle,
            kotlin.jvm.functions.Function1 titleTextTransform, long backgroundColor, float itemSpacing,
            BridgeRelatedContentItemStyle bridgeRelatedContentItemStyle, kotlin.jvm.functions.Function4 itemSlot) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.backgroundColor = backgroundColor;
        this.itemSpacing = itemSpacing;
        this.itemStyle = bridgeRelatedContentItemStyle;
        this.itemSlot = itemSlot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeRelatedContentBlockStyle)) {
            return false;
        }
        BridgeRelatedContentBlockStyle bridgeRelatedContentBlockStyle = (BridgeRelatedContentBlockStyle) obj;
        if (!Preconditions.areEqual(this.titleTextStyle, bridgeRelatedContentBlockStyle.titleTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextTransform, bridgeRelatedContentBlockStyle.titleTextTransform)) {
            return false;
        }
        // Colors are longs compared through colorsEqual.
        if (!PackedStyleValues.colorsEqual(this.backgroundColor, bridgeRelatedContentBlockStyle.backgroundColor)) {
            return false;
        }
        // Spacing floats are compared through dpsEqual, not ==.
        if (!PackedStyleValues.dpsEqual(this.itemSpacing, bridgeRelatedContentBlockStyle.itemSpacing)) {
            return false;
        }
        if (!Preconditions.areEqual(this.itemStyle, bridgeRelatedContentBlockStyle.itemStyle)) {
            return false;
        }
        return Preconditions.areEqual(this.itemSlot, bridgeRelatedContentBlockStyle.itemSlot);
    }

    @Override
    public final int hashCode() {
        // Each step folds in one more field with multiplier 31, so reordering the steps changes
        // the hash. For example, title hash 2 and transform hash 3 give (2*31 + 3)*31 = 2015
        // before the color step.
        int result = this.titleTextStyle.hashCode() * 31;
        result = (this.titleTextTransform.hashCode() + result) * 31;
        result = PackedStyleValues.d(this.backgroundColor, result, 31);
        result = PackedStyleValues.b(this.itemSpacing, result, 31);
        result = (this.itemStyle.hashCode() + result) * 31;
        // itemSlot is added last without a trailing multiply.
        return this.itemSlot.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeRelatedContentBlockStyle(titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", backgroundColor=");
        // The labels for itemSpacing and itemStyle are passed into PackedStyleValues.y and v
        // together with the builder, instead of being appended separately.
        PackedStyleValues.y(this.backgroundColor, builder, ", itemSpacing=");
        PackedStyleValues.v(this.itemSpacing, builder, ", itemStyle=");
        return builder.append(this.itemStyle).append(", itemSlot=").append(this.itemSlot).append(')').toString();
    }
}
