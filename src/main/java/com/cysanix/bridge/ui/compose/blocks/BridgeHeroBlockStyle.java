/*
 * Immutable bundle of fifteen style settings for a hero block. It holds eight text styles, three
 * packed colours, two raw text transforms, a video scrim brush and a date format string. equals,
 * hashCode and toString each walk the fields in constructor order, so a new field must be added to
 * all three and to the constructor. The colours are longs, so they go through PackedStyleValues
 * helpers instead of object methods.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import kotlin.jvm.functions.Function1;

public final class BridgeHeroBlockStyle {
    public final TextStyle authorNameTextStyle;
    public final TextStyle authorSocialHandleTextStyle;
    public final TextStyle authorTitleTextStyle;
    public final long captionBackgroundColor;
    public final TextStyle captionTextStyle;
    /**
     * Stored as a raw pattern string. This class never parses it, so an invalid pattern is not
     * caught here.
     */
    public final String dateFormat;
    public final long dividerColor;
    public final TextStyle infoTextStyle;
    public final TextStyle summaryTextStyle;
    /**
     * Raw Function1, like titleTextTransform, so the compiler checks neither its input type nor
     * its output type.
     */
    public final Function1 summaryTextTransform;
    public final TextStyle titleTextStyle;
    public final Function1 titleTextTransform;
    public final long videoPlayIconColor;
    public final TextStyle videoDurationTextStyle;
    public final Brush videoScrimGradient;

    /**
     * The colour parameters are longs, so callers pass packed colour values. They sit between the
     * text styles in the same positions they hold in equals and hashCode.
     */
    public BridgeHeroBlockStyle(TextStyle titleTextStyle,
                             Function1 titleTextTransform, TextStyle captionTextStyle, long captionBackgroundColor, TextStyle infoTextStyle, long dividerColor, TextStyle summaryTextStyle,
                             Function1 summaryTextTransform, String dateFormat, long videoPlayIconColor, Brush videoScrimGradient,
                             TextStyle videoDurationTextStyle, TextStyle authorNameTextStyle, TextStyle authorTitleTextStyle,
                             TextStyle authorSocialHandleTextStyle) {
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
     * Colour fields are compared with colorsEqual because they are packed long values; every other field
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
        // The || chain stops at the first field that differs, so later fields are not examined
        // once a mismatch is found.
        if (!Preconditions.u(this.titleTextStyle, other.titleTextStyle) || !Preconditions.u(this.titleTextTransform, other.titleTextTransform) || !Preconditions.u(this.captionTextStyle, other.captionTextStyle) || !PackedStyleValues.colorsEqual(this.captionBackgroundColor, other.captionBackgroundColor) || !Preconditions.u(this.infoTextStyle, other.infoTextStyle) || !PackedStyleValues.colorsEqual(this.dividerColor, other.dividerColor) || !Preconditions.u(this.summaryTextStyle, other.summaryTextStyle) || !Preconditions.u(this.summaryTextTransform, other.summaryTextTransform) || !Preconditions.u(this.dateFormat, other.dateFormat) || !PackedStyleValues.colorsEqual(this.videoPlayIconColor, other.videoPlayIconColor) || !Preconditions.u(this.videoScrimGradient, other.videoScrimGradient) || !Preconditions.u(this.videoDurationTextStyle, other.videoDurationTextStyle) || !Preconditions.u(this.authorNameTextStyle, other.authorNameTextStyle) || !Preconditions.u(this.authorTitleTextStyle, other.authorTitleTextStyle) || !Preconditions.u(this.authorSocialHandleTextStyle, other.authorSocialHandleTextStyle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each line feeds the previous line's value forward. It either computes (field hash +
        // previous) * 31 inline or calls a PackedStyleValues helper with the field, the previous
        // value and 31.
        int hashCode = this.titleTextStyle.hashCode() * 31;
        // Example: if titleTextStyle hashes to 2, hashCode is 62. A transform hashing to 5 then
        // gives (5 + 62) * 31 = 2077.
        int hashCode2 = (this.titleTextTransform.hashCode() + hashCode) * 31;
        int hashCode3 = PackedStyleValues.f(this.captionTextStyle, hashCode2, 31);
        int hashCode4 = PackedStyleValues.d(this.captionBackgroundColor, hashCode3, 31);
        int hashCode5 = PackedStyleValues.f(this.infoTextStyle, hashCode4, 31);
        int hashCode6 = PackedStyleValues.d(this.dividerColor, hashCode5, 31);
        int hashCode7 = PackedStyleValues.f(this.summaryTextStyle, hashCode6, 31);
        int hashCode8 = (this.summaryTextTransform.hashCode() + hashCode7) * 31;
        // dateFormat is given to a helper rather than to an inline hashCode call, unlike the
        // transforms and the scrim brush.
        int hashCode9 = PackedStyleValues.g(this.dateFormat, hashCode8, 31);
        int hashCode10 = PackedStyleValues.d(this.videoPlayIconColor, hashCode9, 31);
        int hashCode11 = (this.videoScrimGradient.hashCode() + hashCode10) * 31;
        int hashCode12 = PackedStyleValues.f(this.videoDurationTextStyle, hashCode11, 31);
        int hashCode13 = PackedStyleValues.f(this.authorNameTextStyle, hashCode12, 31);
        int hashCode14 = PackedStyleValues.f(this.authorTitleTextStyle, hashCode13, 31);
        // The last field is added without a multiply. The title style, both transforms, the scrim
        // and the social handle style are dereferenced directly, so a null in any of them throws
        // NullPointerException.
        return this.authorSocialHandleTextStyle.hashCode() + hashCode14;
    }

    /**
     * Colours pass through PackedStyleValues.y rather than a plain append so the packed long is printed in colour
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
        // The helper also receives the label of the next field, so the colour and the following
        // separator are written in one call.
        PackedStyleValues.y(this.captionBackgroundColor, builder, ", infoTextStyle=");
        builder.append(this.infoTextStyle)
            .append(", dividerColor=");
        PackedStyleValues.y(this.dividerColor, builder, ", summaryTextStyle=");
        builder.append(this.summaryTextStyle)
            .append(", summaryTextTransform=")
            .append(this.summaryTextTransform)
            .append(", dateFormat=")
            .append(this.dateFormat)
            .append(", videoPlayIconColor=");
        PackedStyleValues.y(this.videoPlayIconColor, builder, ", videoScrimGradient=");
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
