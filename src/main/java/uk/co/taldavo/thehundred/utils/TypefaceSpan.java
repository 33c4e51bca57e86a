/*
 * A text span that sets its typeface on the paint both when text is drawn and when it is measured,
 * so widths and line breaks use the font that is rendered.
 */
package uk.co.taldavo.thehundred.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Preconditions.Q(textPaint, "paint");
        textPaint.setTypeface(this.typeface);
    }

    /**
     * Without this override, layout would measure with the paint's previous typeface while drawing
     * used the new one.
     */
    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        Preconditions.Q(textPaint, "paint");
        textPaint.setTypeface(this.typeface);
    }
}
