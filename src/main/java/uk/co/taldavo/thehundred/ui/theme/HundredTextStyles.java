package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.foundation.text.g1;
import androidx.compose.ui.text.font.h0;
import androidx.compose.ui.text.font.s;
import androidx.compose.ui.text.font.x;
import androidx.compose.ui.text.z;

import com.fasterxml.jackson.annotation.u0;

import kotlin.collections.q;

import uk.co.taldavo.thehundred.R;

public abstract class HundredTextStyles {
    public static final x displayFontFamily;
    public static final x textFontFamily;
    public static final z largeText;
    public static final z title1;
    public static final z title2;
    public static final z title3;
    public static final z headline;
    public static final z subheadline;
    public static final z body;
    public static final z callout;
    public static final z footnote;
    public static final z caption1;
    public static final z caption2;
    public static final HundredTypography typography;

    static {
        // The display family has one face; text styles built on it always use that face.
        displayFontFamily = new x(q.p1(new s[]{g1.d(R.font.hundred_display, null, 14)}));
        h0 fontWeight = h0.o;
        // The text family pairs a regular face with a bold face registered under weight h0.o, so
        // styles asking for that weight pick the bold file.
        textFontFamily = new x(q.p1(new s[]{g1.d(R.font.styrene_a_regular, null, 14), g1.d(R.font.styrene_a_bold, fontWeight, 12)}));
        long largeTextFontSize = u0.b0(34);
        long largeTextLineHeight = u0.b0(25);
        // Line heights below the font size (34 sp text over 25 sp lines) are kept on purpose for
        // the display face; raising them changes the vertical rhythm of headers.
        largeText = new z(0L, largeTextFontSize, null, null, displayFontFamily, 0L, null, null, largeTextLineHeight, 196573);
        long title1FontSize = u0.b0(28);
        long title1LineHeight = u0.b0(25);
        title1 = new z(0L, title1FontSize, null, null, displayFontFamily, 0L, null, null, title1LineHeight, 196573);
        long title2FontSize = u0.b0(22);
        long title2LineHeight = u0.b0(17);
        title2 = new z(0L, title2FontSize, null, null, displayFontFamily, 0L, null, null, title2LineHeight, 196573);
        long title3FontSize = u0.b0(20);
        long title3LineHeight = u0.b0(24);
        // Mask 196569 differs from 196573 by one bit, which marks the weight argument as supplied;
        // the mask must match the arguments actually passed.
        title3 = new z(0L, title3FontSize, fontWeight, null, textFontFamily, 0L, null, null, title3LineHeight, 196569);
        long headlineFontSize = u0.b0(17);
        long headlineLineHeight = u0.b0(13);
        headline = new z(0L, headlineFontSize, null, null, displayFontFamily, 0L, null, null, headlineLineHeight, 196573);
        long subheadlineFontSize = u0.b0(15);
        long subheadlineLineHeight = u0.b0(20);
        subheadline = new z(0L, subheadlineFontSize, fontWeight, null, textFontFamily, 0L, null, null, subheadlineLineHeight, 196569);
        long bodyFontSize = u0.b0(17);
        long bodyLineHeight = u0.b0(22);
        body = new z(0L, bodyFontSize, null, null, textFontFamily, 0L, null, null, bodyLineHeight, 196573);
        long calloutFontSize = u0.b0(16);
        long calloutLineHeight = u0.b0(21);
        callout = new z(0L, calloutFontSize, null, null, textFontFamily, 0L, null, null, calloutLineHeight, 196573);
        long footnoteFontSize = u0.b0(13);
        long footnoteLineHeight = u0.b0(18);
        footnote = new z(0L, footnoteFontSize, null, null, textFontFamily, 0L, null, null, footnoteLineHeight, 196573);
        long caption1FontSize = u0.b0(12);
        long caption1LineHeight = u0.b0(16);
        caption1 = new z(0L, caption1FontSize, null, null, textFontFamily, 0L, null, null, caption1LineHeight, 196573);
        long caption2FontSize = u0.b0(11);
        long caption2LineHeight = u0.b0(13);
        caption2 = new z(0L, caption2FontSize, fontWeight, null, textFontFamily, 0L, null, null, caption2LineHeight, 196569);
        // Field order must match the HundredTypography constructor, which takes the eleven styles
        // by position.
        typography = new HundredTypography(largeText, title1, title2, title3, headline, subheadline, body, callout, footnote, caption1, caption2);
    }
}
