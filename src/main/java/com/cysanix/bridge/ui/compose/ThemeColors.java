/*
 * Holds seven theme colours as packed long values, each in its own MutableState so readers can
 * observe changes. colorState wraps each value at construction, and the getters unpack the current
 * value through PackedStyleValues.colorOf. Only primary, text, background and surface have
 * getters.
 */
package com.cysanix.bridge.ui.compose;

import androidx.compose.runtime.MutableState;

public final class ThemeColors {
    public final MutableState primary;
    public final MutableState onPrimary;
    public final MutableState text;
    public final MutableState background;
    public final MutableState surface;
    public final MutableState accentContent;
    public final MutableState accent;

    /**
     * Each argument is a packed colour long and goes into the field of the same name.
     */
    public ThemeColors(long primary, long onPrimary, long text, long background, long surface, long accentContent, long accent) {
        this.primary = PackedStyleValues.colorState(primary);
        this.onPrimary = PackedStyleValues.colorState(onPrimary);
        this.text = PackedStyleValues.colorState(text);
        this.background = PackedStyleValues.colorState(background);
        this.surface = PackedStyleValues.colorState(surface);
        this.accentContent = PackedStyleValues.colorState(accentContent);
        this.accent = PackedStyleValues.colorState(accent);
    }

    public final long getPrimary() {
        return PackedStyleValues.colorOf(this.primary);
    }

    public final long getText() {
        return PackedStyleValues.colorOf(this.text);
    }

    public final long getBackground() {
        return PackedStyleValues.colorOf(this.background);
    }

    public final long getSurface() {
        return PackedStyleValues.colorOf(this.surface);
    }
}
