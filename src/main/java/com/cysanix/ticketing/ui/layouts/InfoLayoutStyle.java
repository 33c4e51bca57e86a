package com.cysanix.ticketing.ui.layouts;

import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Immutable style for a label and value layout with a divider. Value equality covers all six
 * fields, so two separately built instances with the same values compare equal.
 */
public final class InfoLayoutStyle {

    public final long textColor;
    public final z textStyle;
    public final long labelTextColor;
    public final z labelTextStyle;
    public final long dividerColor;
    public final float dividerSize;

    /**
     * textStyle and labelTextStyle are checked for null before any field is assigned, so a failing
     * call never leaves a half-built instance.
     */
    public InfoLayoutStyle(long textColor, z textStyle, long labelTextColor, z labelTextStyle, long dividerColor, float dividerSize) {
        Preconditions.checkNotNullParameter(textStyle, "textStyle");
        Preconditions.checkNotNullParameter(labelTextStyle, "labelTextStyle");
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.labelTextColor = labelTextColor;
        this.labelTextStyle = labelTextStyle;
        this.dividerColor = dividerColor;
        this.dividerSize = dividerSize;
    }

    // Bits in mask select which values are taken from the given style instead of the arguments.
    public static InfoLayoutStyle copy(InfoLayoutStyle infoLayoutStyle, long textColor, z textStyle, long labelTextColor, z labelTextStyle, int mask) {
        if ((mask & 1) != 0) {
            textColor = infoLayoutStyle.textColor;
        }
        long resolvedTextColor = textColor;
        if ((mask & 2) != 0) {
            textStyle = infoLayoutStyle.textStyle;
        }
        long resolvedLabelTextColor = labelTextColor;
        if ((mask & 4) != 0) {
            resolvedLabelTextColor = infoLayoutStyle.labelTextColor;
        }
        if ((mask & 8) != 0) {
            labelTextStyle = infoLayoutStyle.labelTextStyle;
        }
        // Divider values have no argument, so a clear bit 16 or 32 gives 0L or 0.0f here.
        long resolvedDividerColor = (mask & 16) != 0 ? infoLayoutStyle.dividerColor : 0L;
        float resolvedDividerSize = (mask & 32) != 0 ? infoLayoutStyle.dividerSize : 0.0f;
        // This dereference fails on a null style before any new instance is built, even when the
        // mask is zero.
        infoLayoutStyle.getClass();
        Preconditions.checkNotNullParameter(textStyle, "textStyle");
        Preconditions.checkNotNullParameter(labelTextStyle, "labelTextStyle");
        return new InfoLayoutStyle(resolvedTextColor, textStyle, resolvedLabelTextColor, labelTextStyle, resolvedDividerColor, resolvedDividerSize);
    }

    /**
     * Keep equals, hashCode and toString in step when adding or removing a field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoLayoutStyle)) {
            return false;
        }
        InfoLayoutStyle infoLayoutStyle = (InfoLayoutStyle) obj;
        return q.c(this.textColor, infoLayoutStyle.textColor) && Preconditions.areEqual(this.textStyle, infoLayoutStyle.textStyle) && q.c(this.labelTextColor, infoLayoutStyle.labelTextColor) && Preconditions.areEqual(this.labelTextStyle, infoLayoutStyle.labelTextStyle) && q.c(this.dividerColor, infoLayoutStyle.dividerColor) && androidx.compose.ui.unit.d.a(this.dividerSize, infoLayoutStyle.dividerSize);
    }

    @Override
    public final int hashCode() {
        int unused = q.h;
        // Fields are folded in declaration order, with 31 as the multiplier at each step. Any
        // field added to equals must also be added here, or equal objects may hash differently.
        return Float.hashCode(this.dividerSize) + android.support.v4.media.a.d(this.dividerColor, f1.f(this.labelTextStyle, android.support.v4.media.a.d(this.labelTextColor, f1.f(this.textStyle, Long.hashCode(this.textColor) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a.t("InfoLayoutStyle(textColor=", q.i(this.textColor), ", textStyle=");
        builder.append(this.textStyle);
        builder.append(", labelTextColor=");
        builder.append(q.i(this.labelTextColor));
        builder.append(", labelTextStyle=");
        builder.append(this.labelTextStyle);
        builder.append(", dividerColor=");
        builder.append(q.i(this.dividerColor));
        builder.append(", dividerSize=");
        return android.support.v4.media.a.n(builder, androidx.compose.ui.unit.d.b(this.dividerSize), ")");
    }
}
