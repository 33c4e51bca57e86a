package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.f1;

/**
 * Video block style. Unlike the item styles, cardShape is a constructor field here, so it takes
 * part in equality and hashing per instance.
 */
public final class BridgeVideoBlockStyle {
    public final androidx.compose.ui.text.z titleTextStyle;
    public final kotlin.jvm.functions.k titleTextTransform;
    public final androidx.compose.ui.text.z descriptionTextStyle;
    public final androidx.compose.ui.text.z durationTextStyle;
    public final long cardColor;
    public final androidx.compose.ui.graphics.g0 cardShape;
    public final long playIconColor;
    public final androidx.compose.ui.graphics.m scrimGradient;

    public BridgeVideoBlockStyle(androidx.compose.ui.text.z titleTextStyle, kotlin.jvm.functions.k titleTextTransform,
            androidx.compose.ui.text.z descriptionTextStyle, androidx.compose.ui.text.z durationTextStyle,
            long cardColor, androidx.compose.ui.graphics.g0 cardShape, long playIconColor,
            androidx.compose.ui.graphics.m scrimGradient) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.descriptionTextStyle = descriptionTextStyle;
        this.durationTextStyle = durationTextStyle;
        this.cardColor = cardColor;
        this.cardShape = cardShape;
        this.playIconColor = playIconColor;
        this.scrimGradient = scrimGradient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeVideoBlockStyle)) {
            return false;
        }
        BridgeVideoBlockStyle bridgeVideoBlockStyle = (BridgeVideoBlockStyle) obj;
        if (!Preconditions.areEqual(this.titleTextStyle, bridgeVideoBlockStyle.titleTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextTransform, bridgeVideoBlockStyle.titleTextTransform)) {
            return false;
        }
        if (!Preconditions.areEqual(this.descriptionTextStyle, bridgeVideoBlockStyle.descriptionTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.durationTextStyle, bridgeVideoBlockStyle.durationTextStyle)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.q.c(this.cardColor, bridgeVideoBlockStyle.cardColor)) {
            return false;
        }
        // The shape is compared with its own equals.
        if (!Preconditions.areEqual(this.cardShape, bridgeVideoBlockStyle.cardShape)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.q.c(this.playIconColor, bridgeVideoBlockStyle.playIconColor)) {
            return false;
        }
        return Preconditions.areEqual(this.scrimGradient, bridgeVideoBlockStyle.scrimGradient);
    }

    @Override
    public final int hashCode() {
        // Every object field is dereferenced here, so a null style, transform, shape or gradient
        // throws in hashCode even though equals accepts it.
        int result = this.titleTextStyle.hashCode() * 31;
        result = (this.titleTextTransform.hashCode() + result) * 31;
        result = f1.f(this.descriptionTextStyle, result, 31);
        result = f1.f(this.durationTextStyle, result, 31);
        // Read only; it does not affect the result.
        int ignored = androidx.compose.ui.graphics.q.h;
        result = android.support.v4.media.a.d(this.cardColor, result, 31);
        result = (this.cardShape.hashCode() + result) * 31;
        result = android.support.v4.media.a.d(this.playIconColor, result, 31);
        // The final field is added without a trailing multiply.
        return this.scrimGradient.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeVideoBlockStyle(titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", descriptionTextStyle=");
        builder.append(this.descriptionTextStyle);
        builder.append(", durationTextStyle=");
        builder.append(this.durationTextStyle);
        builder.append(", cardColor=");
        android.support.v4.media.a.y(this.cardColor, builder, ", cardShape=");
        builder.append(this.cardShape);
        builder.append(", playIconColor=");
        android.support.v4.media.a.y(this.playIconColor, builder, ", scrimGradient=");
        return builder.append(this.scrimGradient).append(')').toString();
    }
}
