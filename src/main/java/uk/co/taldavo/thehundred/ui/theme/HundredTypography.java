/*
 * Immutable value holder for eleven text styles, from largeText to caption2, with equals, hashCode
 * and toString computed field by field.
 */
package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.foundation.text.f1;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class HundredTypography {
    public final TextStyle largeText;
    public final TextStyle title1;
    public final TextStyle title2;
    public final TextStyle title3;
    public final TextStyle headline;
    public final TextStyle subheadline;
    public final TextStyle body;
    public final TextStyle callout;
    public final TextStyle footnote;
    public final TextStyle caption1;
    public final TextStyle caption2;

    /**
     * All eleven parameters share the TextStyle type, so position alone ties each style to its
     * slot. HundredTextStyles passes them in exactly this order.
     */
    public HundredTypography(TextStyle largeText, TextStyle title1, TextStyle title2, TextStyle title3, TextStyle headline, TextStyle subheadline, TextStyle body, TextStyle callout, TextStyle footnote, TextStyle caption1, TextStyle caption2) {
        this.largeText = largeText;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.headline = headline;
        this.subheadline = subheadline;
        this.body = body;
        this.callout = callout;
        this.footnote = footnote;
        this.caption1 = caption1;
        this.caption2 = caption2;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HundredTypography)) {
            return false;
        }
        HundredTypography hundredTypography = (HundredTypography)obj;
        return Preconditions.areEqual(this.largeText, hundredTypography.largeText) && Preconditions.areEqual(this.title1, hundredTypography.title1) && Preconditions.areEqual(this.title2, hundredTypography.title2) && Preconditions.areEqual(this.title3, hundredTypography.title3) && Preconditions.areEqual(this.headline, hundredTypography.headline) && Preconditions.areEqual(this.subheadline, hundredTypography.subheadline) && Preconditions.areEqual(this.body, hundredTypography.body) && Preconditions.areEqual(this.callout, hundredTypography.callout) && Preconditions.areEqual(this.footnote, hundredTypography.footnote) && Preconditions.areEqual(this.caption1, hundredTypography.caption1) && Preconditions.areEqual(this.caption2, hundredTypography.caption2);
    }

    @Override
    public final int hashCode() {
        return this.caption2.hashCode() + f1.f(this.caption1, f1.f(this.footnote, f1.f(this.callout, f1.f(this.body, f1.f(this.subheadline, f1.f(this.headline, f1.f(this.title3, f1.f(this.title2, f1.f(this.title1, this.largeText.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        return "HundredTypography(largeText=" + this.largeText + ", title1=" + this.title1 + ", title2=" + this.title2 + ", title3=" + this.title3 + ", headline=" + this.headline + ", subheadline=" + this.subheadline + ", body=" + this.body + ", callout=" + this.callout + ", footnote=" + this.footnote + ", caption1=" + this.caption1 + ", caption2=" + this.caption2 + ")";
    }
}
