package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.g0;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import android.support.v4.media.a;

import kotlin.jvm.functions.k;

/**
 * Value holder for image block card styling.
 */
public final class BridgeImageBlockStyle {
    public final long cardColor;
    public final g0 cardShape;
    public final z descriptionTextStyle;
    public final z titleTextStyle;
    public final k titleTextTransform;

    public BridgeImageBlockStyle(z titleTextStyle, k titleTextTransform,
                                 z descriptionTextStyle, long cardColor, g0 cardShape) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.descriptionTextStyle = descriptionTextStyle;
        this.cardColor = cardColor;
        this.cardShape = cardShape;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeImageBlockStyle)) {
            return false;
        }
        BridgeImageBlockStyle other = (BridgeImageBlockStyle) obj;
        // The packed card colour is compared with q.c; the other fields are compared by equals.
        if (!Preconditions.u(this.titleTextStyle, other.titleTextStyle) || !Preconditions.u(this.titleTextTransform, other.titleTextTransform) || !Preconditions.u(this.descriptionTextStyle, other.descriptionTextStyle) || !q.c(this.cardColor, other.cardColor) || !Preconditions.u(this.cardShape, other.cardShape)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Title style and transform are folded first, then description, colour and shape.
        int hashCode = ((this.titleTextStyle.hashCode() * 31) + this.titleTextTransform.hashCode()) * 31;
        int hashCode2 = f1.f(this.descriptionTextStyle, hashCode, 31);
        // This value is unused; the colour is hashed through a.d.
        int hashCode3 = q.h;
        return this.cardShape.hashCode() + a.d(this.cardColor, hashCode2, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeImageBlockStyle(titleTextStyle=")
            .append(this.titleTextStyle)
            .append(", titleTextTransform=")
            .append(this.titleTextTransform)
            .append(", descriptionTextStyle=")
            .append(this.descriptionTextStyle)
            .append(", cardColor=");
        a.y(this.cardColor, builder, ", cardShape=");
        builder.append(this.cardShape)
            .append(')');
        return builder.toString();
    }
}
