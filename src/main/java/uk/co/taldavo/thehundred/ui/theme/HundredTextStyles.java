/*
 * Defines two font families from bundled font resources and eleven text styles on top of them,
 * then collects the styles into the HundredTypography that HundredTheme uses as its fallback.
 * Everything is built once in the static block in dependency order: families first, then styles,
 * then the typography that reads them.
 */
package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.foundation.text.g1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;

import com.fasterxml.jackson.annotation.u0;

import androidx.compose.ui.text.JavaTextStyles;

import uk.co.taldavo.thehundred.R;

public abstract class HundredTextStyles {
    public static final FontFamily displayFontFamily;
    public static final FontFamily textFontFamily;
    public static final TextStyle largeText;
    public static final TextStyle title1;
    public static final TextStyle title2;
    public static final TextStyle title3;
    public static final TextStyle headline;
    public static final TextStyle subheadline;
    public static final TextStyle body;
    public static final TextStyle callout;
    public static final TextStyle footnote;
    public static final TextStyle caption1;
    public static final TextStyle caption2;
    public static final HundredTypography typography;

    static {
        // The display family holds a single font. The text family pairs the regular font with the
        // bold one, which is registered under FontWeight bold.
        displayFontFamily = FontFamilyKt.FontFamily(g1.d(R.font.hundred_display, null, 14));
        // This bold weight is used both for the bold font entry and as the weight of title3,
        // subheadline and caption2.
        FontWeight fontWeight = FontWeight.Companion.getBold();
        textFontFamily = FontFamilyKt.FontFamily(g1.d(R.font.styrene_a_regular, null, 14), g1.d(R.font.styrene_a_bold, fontWeight, 12));
        // Each style passes font size, weight, family and line height to JavaTextStyles.textStyle,
        // with sizes from u0.b0 on the raw numbers shown. largeText, title1, title2 and headline
        // use the display family. The other seven styles use the text family.
        long largeTextFontSize = u0.b0(34);
        long largeTextLineHeight = u0.b0(25);
        largeText = JavaTextStyles.textStyle(largeTextFontSize, null, displayFontFamily, largeTextLineHeight);
        long title1FontSize = u0.b0(28);
        long title1LineHeight = u0.b0(25);
        title1 = JavaTextStyles.textStyle(title1FontSize, null, displayFontFamily, title1LineHeight);
        long title2FontSize = u0.b0(22);
        long title2LineHeight = u0.b0(17);
        title2 = JavaTextStyles.textStyle(title2FontSize, null, displayFontFamily, title2LineHeight);
        long title3FontSize = u0.b0(20);
        long title3LineHeight = u0.b0(24);
        title3 = JavaTextStyles.textStyle(title3FontSize, fontWeight, textFontFamily, title3LineHeight);
        long headlineFontSize = u0.b0(17);
        long headlineLineHeight = u0.b0(13);
        headline = JavaTextStyles.textStyle(headlineFontSize, null, displayFontFamily, headlineLineHeight);
        long subheadlineFontSize = u0.b0(15);
        long subheadlineLineHeight = u0.b0(20);
        subheadline = JavaTextStyles.textStyle(subheadlineFontSize, fontWeight, textFontFamily, subheadlineLineHeight);
        long bodyFontSize = u0.b0(17);
        long bodyLineHeight = u0.b0(22);
        body = JavaTextStyles.textStyle(bodyFontSize, null, textFontFamily, bodyLineHeight);
        long calloutFontSize = u0.b0(16);
        long calloutLineHeight = u0.b0(21);
        callout = JavaTextStyles.textStyle(calloutFontSize, null, textFontFamily, calloutLineHeight);
        long footnoteFontSize = u0.b0(13);
        long footnoteLineHeight = u0.b0(18);
        footnote = JavaTextStyles.textStyle(footnoteFontSize, null, textFontFamily, footnoteLineHeight);
        long caption1FontSize = u0.b0(12);
        long caption1LineHeight = u0.b0(16);
        caption1 = JavaTextStyles.textStyle(caption1FontSize, null, textFontFamily, caption1LineHeight);
        long caption2FontSize = u0.b0(11);
        long caption2LineHeight = u0.b0(13);
        caption2 = JavaTextStyles.textStyle(caption2FontSize, fontWeight, textFontFamily, caption2LineHeight);
        // The arguments are positional and must match HundredTypography's constructor, from
        // largeText down to caption2. This line comes last because each static field above is only
        // set once its own line has run.
        typography = new HundredTypography(largeText, title1, title2, title3, headline, subheadline, body, callout, footnote, caption1, caption2);
    }
}
