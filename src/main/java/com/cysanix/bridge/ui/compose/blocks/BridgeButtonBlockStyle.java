package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.layout.u0;
import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.g0;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import android.support.v4.media.a;

import kotlin.jvm.functions.k;

/**
 * Value holder for button styling, read by ButtonBlock for shape, background colour and padding.
 */
public final class BridgeButtonBlockStyle {
    public final long backgroundColor;
    public final u0 contentPadding;
    public final g0 shape;
    public final z textStyle;
    public final k textTransform;

    public BridgeButtonBlockStyle(g0 shape, long backgroundColor,
                                 z textStyle, k textTransform, u0 contentPadding) {
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.textTransform = textTransform;
        this.contentPadding = contentPadding;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeButtonBlockStyle)) {
            return false;
        }
        BridgeButtonBlockStyle other = (BridgeButtonBlockStyle) obj;
        // All five fields must match for two styles to be equal; backgroundColor is a packed
        // colour and is compared with q.c.
        if (!Preconditions.u(this.shape, other.shape) || !q.c(this.backgroundColor, other.backgroundColor) || !Preconditions.u(this.textStyle, other.textStyle) || !Preconditions.u(this.textTransform, other.textTransform) || !Preconditions.u(this.contentPadding, other.contentPadding)) {
            return false;
        }
        return true;
    }

    /**
     * Hash order is shape, colour, textStyle, textTransform, contentPadding, each step multiplied
     * by 31 except the last.
     */
    public int hashCode() {
        int hashCode = this.shape.hashCode() * 31;
        // This value is unused; the colour is folded in by a.d.
        int hashCode2 = q.h;
        return this.contentPadding.hashCode() + ((this.textTransform.hashCode() + f1.f(this.textStyle, a.d(this.backgroundColor, hashCode, 31), 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeButtonBlockStyle(shape=")
            .append(this.shape)
            .append(", backgroundColor=");
        a.y(this.backgroundColor, builder, ", textStyle=");
        builder.append(this.textStyle)
            .append(", textTransform=")
            .append(this.textTransform)
            .append(", contentPadding=")
            .append(this.contentPadding)
            .append(')');
        return builder.toString();
    }
}
