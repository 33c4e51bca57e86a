/*
 * Immutable holder for a feed block's look: a title text style and title transform function, a
 * packed background color, item spacing, a nested BridgeFeedBlockItemStyle and a four-argument
 * item slot function. Each field is final and set once in the constructor. Callers read the fields
 * directly. equals, hashCode and toString walk the same six fields in declaration order.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

public final class BridgeFeedBlockStyle {
    public final androidx.compose.ui.text.TextStyle titleTextStyle;
    public final kotlin.jvm.functions.Function1 titleTextTransform;
    public final long backgroundColor;
    public final float itemSpacing;
    public final BridgeFeedBlockItemStyle itemStyle;
    public final kotlin.jvm.functions.Function4 itemSlot;

    /**
     * Arguments are stored as given, with no checks. hashCode later calls hashCode directly on
     * titleTextStyle, titleTextTransform, itemStyle and itemSlot, so a null in any of those makes
     * hashCode throw NullPointerException.
     */
    public BridgeFeedBlockStyle(androidx.compose.ui.text.TextStyle titleTextStyle, kotlin.jvm.functions.Function1 titleTextTransform,
            long backgroundColor, float itemSpacing, BridgeFeedBlockItemStyle itemStyle,
            kotlin.jvm.functions.Function4 itemSlot) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.backgroundColor = backgroundColor;
        this.itemSpacing = itemSpacing;
        this.itemStyle = itemStyle;
        this.itemSlot = itemSlot;
    }

    /**
     * Returns true for the same instance and false for null or any other type. Otherwise it
     * returns false at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeFeedBlockStyle)) {
            return false;
        }
        BridgeFeedBlockStyle bridgeFeedBlockStyle = (BridgeFeedBlockStyle) obj;
        if (!Preconditions.areEqual(this.titleTextStyle, bridgeFeedBlockStyle.titleTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextTransform, bridgeFeedBlockStyle.titleTextTransform)) {
            return false;
        }
        // Colors are packed into a long and compared through colorsEqual rather than by object identity.
        if (!PackedStyleValues.colorsEqual(this.backgroundColor, bridgeFeedBlockStyle.backgroundColor)) {
            return false;
        }
        // Spacing is a raw float compared through dpsEqual, so the float rules of that helper decide
        // equality, not the == operator.
        if (!PackedStyleValues.dpsEqual(this.itemSpacing, bridgeFeedBlockStyle.itemSpacing)) {
            return false;
        }
        if (!Preconditions.areEqual(this.itemStyle, bridgeFeedBlockStyle.itemStyle)) {
            return false;
        }
        return Preconditions.areEqual(this.itemSlot, bridgeFeedBlockStyle.itemSlot);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running result and multiplies by 31, so
        // field order shapes the outcome. For example, title hash 5 and transform hash 7 give
        // (5*31 + 7)*31 = 5022 before the color step.
        int result = this.titleTextStyle.hashCode() * 31;
        result = (this.titleTextTransform.hashCode() + result) * 31;
        result = PackedStyleValues.d(this.backgroundColor, result, 31);
        result = PackedStyleValues.b(this.itemSpacing, result, 31);
        result = (this.itemStyle.hashCode() + result) * 31;
        return this.itemSlot.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeFeedBlockStyle(titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", backgroundColor=");
        // The label for itemSpacing goes into the PackedStyleValues.y call together with the
        // builder instead of getting its own append. The next line does the same for the itemStyle
        // label.
        PackedStyleValues.y(this.backgroundColor, builder, ", itemSpacing=");
        PackedStyleValues.v(this.itemSpacing, builder, ", itemStyle=");
        return builder.append(this.itemStyle).append(", itemSlot=").append(this.itemSlot).append(')').toString();
    }
}
