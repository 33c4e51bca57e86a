package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.m;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import android.support.v4.media.a;

import kotlin.jvm.functions.k;

/**
 * Value holder for hero block styling; equality, hashing and text output cover all fifteen fields.
 */
public final class BridgeHeroBlockStyle {
    public final z authorNameTextStyle;
    public final z authorSocialHandleTextStyle;
    public final z authorTitleTextStyle;
    public final long captionBackgroundColor;
    public final z captionTextStyle;
    public final String dateFormat;
    public final long dividerColor;
    public final z infoTextStyle;
    public final z summaryTextStyle;
    public final k summaryTextTransform;
    public final z titleTextStyle;
    public final k titleTextTransform;
    public final long videoPlayIconColor;
    public final z videoDurationTextStyle;
    public final m videoScrimGradient;

    public BridgeHeroBlockStyle(z titleTextStyle,
                             k titleTextTransform, z captionTextStyle, long captionBackgroundColor, z infoTextStyle, long dividerColor, z summaryTextStyle,
                             k summaryTextTransform, String dateFormat, long videoPlayIconColor, m videoScrimGradient,
                             z videoDurationTextStyle, z authorNameTextStyle, z authorTitleTextStyle,
                             z authorSocialHandleTextStyle) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.captionTextStyle = captionTextStyle;
        this.captionBackgroundColor = captionBackgroundColor;
        this.infoTextStyle = infoTextStyle;
        this.dividerColor = dividerColor;
        this.summaryTextStyle = summaryTextStyle;
        this.summaryTextTransform = summaryTextTransform;
        this.dateFormat = dateFormat;
        this.videoPlayIconColor = videoPlayIconColor;
        this.videoScrimGradient = videoScrimGradient;
        this.videoDurationTextStyle = videoDurationTextStyle;
        this.authorNameTextStyle = authorNameTextStyle;
        this.authorTitleTextStyle = authorTitleTextStyle;
        this.authorSocialHandleTextStyle = authorSocialHandleTextStyle;
    }

    /**
     * Colour fields are compared with q.c because they are packed long values; every other field
     * is compared by equals, in declaration order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeHeroBlockStyle)) {
            return false;
        }
        BridgeHeroBlockStyle other = (BridgeHeroBlockStyle) obj;
        if (!Preconditions.u(this.titleTextStyle, other.titleTextStyle) || !Preconditions.u(this.titleTextTransform, other.titleTextTransform) || !Preconditions.u(this.captionTextStyle, other.captionTextStyle) || !q.c(this.captionBackgroundColor, other.captionBackgroundColor) || !Preconditions.u(this.infoTextStyle, other.infoTextStyle) || !q.c(this.dividerColor, other.dividerColor) || !Preconditions.u(this.summaryTextStyle, other.summaryTextStyle) || !Preconditions.u(this.summaryTextTransform, other.summaryTextTransform) || !Preconditions.u(this.dateFormat, other.dateFormat) || !q.c(this.videoPlayIconColor, other.videoPlayIconColor) || !Preconditions.u(this.videoScrimGradient, other.videoScrimGradient) || !Preconditions.u(this.videoDurationTextStyle, other.videoDurationTextStyle) || !Preconditions.u(this.authorNameTextStyle, other.authorNameTextStyle) || !Preconditions.u(this.authorTitleTextStyle, other.authorTitleTextStyle) || !Preconditions.u(this.authorSocialHandleTextStyle, other.authorSocialHandleTextStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier hash over every field in declaration order. Changing the field order
     * changes every hash, while equals stays the same.
     */
    public int hashCode() {
        int hashCode = this.titleTextStyle.hashCode() * 31;
        int hashCode2 = (this.titleTextTransform.hashCode() + hashCode) * 31;
        int hashCode3 = f1.f(this.captionTextStyle, hashCode2, 31);
        // The local is never read; colours are folded in through a.d.
        int colorHash = q.h;
        int hashCode4 = a.d(this.captionBackgroundColor, hashCode3, 31);
        int hashCode5 = f1.f(this.infoTextStyle, hashCode4, 31);
        int hashCode6 = a.d(this.dividerColor, hashCode5, 31);
        int hashCode7 = f1.f(this.summaryTextStyle, hashCode6, 31);
        int hashCode8 = (this.summaryTextTransform.hashCode() + hashCode7) * 31;
        int hashCode9 = f1.g(this.dateFormat, hashCode8, 31);
        int hashCode10 = a.d(this.videoPlayIconColor, hashCode9, 31);
        int hashCode11 = (this.videoScrimGradient.hashCode() + hashCode10) * 31;
        int hashCode12 = f1.f(this.videoDurationTextStyle, hashCode11, 31);
        int hashCode13 = f1.f(this.authorNameTextStyle, hashCode12, 31);
        int hashCode14 = f1.f(this.authorTitleTextStyle, hashCode13, 31);
        // The last field is added without a further multiply, so that the scheme matches the other
        // style classes.
        return this.authorSocialHandleTextStyle.hashCode() + hashCode14;
    }

    /**
     * Colours pass through a.y rather than a plain append so the packed long is printed in colour
     * form.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeHeroBlockStyle(titleTextStyle=")
            .append(this.titleTextStyle)
            .append(", titleTextTransform=")
            .append(this.titleTextTransform)
            .append(", captionTextStyle=")
            .append(this.captionTextStyle)
            .append(", captionBackgroundColor=");
        a.y(this.captionBackgroundColor, builder, ", infoTextStyle=");
        builder.append(this.infoTextStyle)
            .append(", dividerColor=");
        a.y(this.dividerColor, builder, ", summaryTextStyle=");
        builder.append(this.summaryTextStyle)
            .append(", summaryTextTransform=")
            .append(this.summaryTextTransform)
            .append(", dateFormat=")
            .append(this.dateFormat)
            .append(", videoPlayIconColor=");
        a.y(this.videoPlayIconColor, builder, ", videoScrimGradient=");
        builder.append(this.videoScrimGradient)
            .append(", videoDurationTextStyle=")
            .append(this.videoDurationTextStyle)
            .append(", authorNameTextStyle=")
            .append(this.authorNameTextStyle)
            .append(", authorTitleTextStyle=")
            .append(this.authorTitleTextStyle)
            .append(", authorSocialHandleTextStyle=")
            .append(this.authorSocialHandleTextStyle)
            .append(')');
        return builder.toString();
    }
}
