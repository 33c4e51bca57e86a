package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.m;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.graphics.w;
import androidx.compose.ui.text.z;

import android.support.v4.media.a;

/**
 * itemWidth is compared with the unit helper rather than ==. The card shape, title transform,
 * three title lines and the date format are constants, not fields.
 */
public final class BridgeFeedBlockItemStyle {
    public final z categoryTextStyle;
    public final long cardColor;
    public final z dateTextStyle;
    public final z durationTextStyle;
    public final m imageScrimGradient;
    public final float itemWidth;
    public final long playIconColor;
    public final z titleTextStyle;

    /**
     * The scrim is declared as w and stored in a field of type m.
     */
    public BridgeFeedBlockItemStyle(float itemWidth, long cardColor,
                                   z titleTextStyle, z dateTextStyle, z categoryTextStyle,
                                   w imageScrimGradient, long playIconColor, z durationTextStyle) {
        this.itemWidth = itemWidth;
        this.cardColor = cardColor;
        this.titleTextStyle = titleTextStyle;
        this.dateTextStyle = dateTextStyle;
        this.categoryTextStyle = categoryTextStyle;
        this.imageScrimGradient = imageScrimGradient;
        this.playIconColor = playIconColor;
        this.durationTextStyle = durationTextStyle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeFeedBlockItemStyle)) {
            return false;
        }
        BridgeFeedBlockItemStyle other = (BridgeFeedBlockItemStyle) obj;
        // Width goes through the unit comparison so it keeps the same meaning as other dimension
        // values.
        if (!androidx.compose.ui.unit.d.a(this.itemWidth, other.itemWidth)) {
            return false;
        }
        if (!q.c(this.cardColor, other.cardColor)) {
            return false;
        }
        // card shape, title transform, title lines and date format are fixed values
        androidx.compose.foundation.k0 cardShape = kotlin.reflect.g0.a_2;
        // Both sides are the same constant, so this check always passes; it stays to keep the
        // field order.
        if (!Preconditions.u(cardShape, cardShape)) {
            return false;
        }
        if (!Preconditions.u(this.titleTextStyle, other.titleTextStyle)) {
            return false;
        }
        TitleTextTransform titleTextTransform = TitleTextTransform.DEFAULT;
        if (!Preconditions.u(titleTextTransform, titleTextTransform)) {
            return false;
        }
        if (!Preconditions.u(this.dateTextStyle, other.dateTextStyle)) {
            return false;
        }
        if (!Preconditions.u(this.categoryTextStyle, other.categoryTextStyle)) {
            return false;
        }
        if (!Preconditions.u("dd MMM yyyy", "dd MMM yyyy")) {
            return false;
        }
        if (!Preconditions.u(this.imageScrimGradient, other.imageScrimGradient)) {
            return false;
        }
        if (!q.c(this.playIconColor, other.playIconColor)) {
            return false;
        }
        if (!Preconditions.u(this.durationTextStyle, other.durationTextStyle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constants are hashed at their field positions, so the hash lines up with what
        // toString prints.
        int hashCode = Float.hashCode(this.itemWidth) * 31;
        int colorHash = q.h;
        int hashCode2 = a.d(this.cardColor, hashCode, 31);
        int hashCode3 = (kotlin.reflect.g0.a_2.hashCode() + hashCode2) * 31;
        int hashCode4 = f1.f(this.titleTextStyle, hashCode3, 31);
        // The 3 is the fixed title line count folded into the hash.
        int hashCode5 = a.c(3, (TitleTextTransform.DEFAULT.hashCode() + hashCode4) * 31, 31);
        int hashCode6 = f1.f(this.dateTextStyle, hashCode5, 31);
        // the constant stands for the fixed date format
        int hashCode7 = ((this.categoryTextStyle.hashCode() + hashCode6) * 31 - 873520269) * 31;
        int hashCode8 = (this.imageScrimGradient.hashCode() + hashCode7) * 31;
        int hashCode9 = a.d(this.playIconColor, hashCode8, 31);
        return this.durationTextStyle.hashCode() + hashCode9;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeFeedBlockItemStyle(itemWidth=");
        // Width goes through a.v so it prints in dimension form.
        a.v(this.itemWidth, builder, ", cardColor=");
        a.y(this.cardColor, builder, ", cardShape=");
        builder.append(kotlin.reflect.g0.a_2)
            .append(", titleTextStyle=")
            .append(this.titleTextStyle)
            .append(", titleTextTransform=")
            .append(TitleTextTransform.DEFAULT)
            .append(", titleLines=3, dateTextStyle=")
            .append(this.dateTextStyle)
            .append(", categoryTextStyle=")
            .append(this.categoryTextStyle)
            .append(", dateFormat=dd MMM yyyy, imageScrimGradient=")
            .append(this.imageScrimGradient)
            .append(", playIconColor=");
        a.y(this.playIconColor, builder, ", durationTextStyle=");
        builder.append(this.durationTextStyle)
            .append(')');
        return builder.toString();
    }
}
