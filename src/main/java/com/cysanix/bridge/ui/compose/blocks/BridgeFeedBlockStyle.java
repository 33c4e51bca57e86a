package com.cysanix.bridge.ui.compose.blocks;

/**
 * Immutable style for a feed block. Equality is by value over all six fields, so two separately
 * built styles with the same values compare equal and hash alike.
 */
public final class BridgeFeedBlockStyle {
    public final androidx.compose.ui.text.z titleTextStyle;
    public final kotlin.jvm.functions.k titleTextTransform;
    public final long backgroundColor;
    public final float itemSpacing;
    public final BridgeMediaFeedItemStyle itemStyle;
    public final kotlin.jvm.functions.p itemSlot;

    public BridgeFeedBlockStyle(androidx.compose.ui.text.z titleTextStyle, kotlin.jvm.functions.k titleTextTransform,
            long backgroundColor, float itemSpacing, BridgeMediaFeedItemStyle itemStyle,
            kotlin.jvm.functions.p itemSlot) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.backgroundColor = backgroundColor;
        this.itemSpacing = itemSpacing;
        this.itemStyle = itemStyle;
        this.itemSlot = itemSlot;
    }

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
        // Colors are packed into a long and compared through q.c rather than by object identity.
        if (!androidx.compose.ui.graphics.q.c(this.backgroundColor, bridgeFeedBlockStyle.backgroundColor)) {
            return false;
        }
        // Spacing is a raw float compared through d.a, so the float rules of that helper decide
        // equality, not the == operator.
        if (!androidx.compose.ui.unit.d.a(this.itemSpacing, bridgeFeedBlockStyle.itemSpacing)) {
            return false;
        }
        if (!Preconditions.areEqual(this.itemStyle, bridgeFeedBlockStyle.itemStyle)) {
            return false;
        }
        return Preconditions.areEqual(this.itemSlot, bridgeFeedBlockStyle.itemSlot);
    }

    @Override
    public final int hashCode() {
        // Hash folds fields in declaration order with multiplier 31. Any field reorder or addition
        // must change equals, hashCode and toString together, or equal objects may hash
        // differently.
        int result = this.titleTextStyle.hashCode() * 31;
        result = (this.titleTextTransform.hashCode() + result) * 31;
        // Read only; its value never enters the hash.
        int ignored = androidx.compose.ui.graphics.q.h;
        result = android.support.v4.media.a.d(this.backgroundColor, result, 31);
        result = android.support.v4.media.a.b(this.itemSpacing, result, 31);
        result = (this.itemStyle.hashCode() + result) * 31;
        // The last field is added without a trailing multiply, which keeps the usual data-class
        // hash shape.
        return this.itemSlot.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeFeedBlockStyle(titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", backgroundColor=");
        android.support.v4.media.a.y(this.backgroundColor, builder, ", itemSpacing=");
        android.support.v4.media.a.v(this.itemSpacing, builder, ", itemStyle=");
        return builder.append(this.itemStyle).append(", itemSlot=").append(this.itemSlot).append(')').toString();
    }
}
