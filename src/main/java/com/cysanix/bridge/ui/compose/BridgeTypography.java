/*
 * Holds ten named text styles, each in its own MutableState, so that ProvideTypography can replace
 * a single style in place without building a new object. The constructor takes them in a fixed
 * order (body, title1, title2, title3, headline, callout, footnote, caption1, caption2, button)
 * and wraps each one through PackedStyleValues.stateOf. Four slots have typed getters; callers
 * read the other six through getValue.
 */
package com.cysanix.bridge.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class BridgeTypography {
    public final MutableState body;
    public final MutableState title1;

    public BridgeTypography(TextStyle body, TextStyle title1, TextStyle title2, TextStyle title3, TextStyle headline, TextStyle callout, TextStyle footnote, TextStyle caption1, TextStyle caption2, TextStyle button) {
        Preconditions.Q(body, "body");
        Preconditions.Q(title1, "title1");
        Preconditions.Q(title2, "title2");
        Preconditions.Q(title3, "title3");
        Preconditions.Q(headline, "headline");
        Preconditions.Q(callout, "callout");
        Preconditions.Q(footnote, "footnote");
        Preconditions.Q(caption1, "caption1");
        Preconditions.Q(caption2, "caption2");
        Preconditions.Q(button, "button");
        this.body = PackedStyleValues.stateOf(body);
        this.title1 = PackedStyleValues.stateOf(title1);
        this.title2 = PackedStyleValues.stateOf(title2);
        this.title3 = PackedStyleValues.stateOf(title3);
        this.headline = PackedStyleValues.stateOf(headline);
        this.callout = PackedStyleValues.stateOf(callout);
        this.footnote = PackedStyleValues.stateOf(footnote);
        this.caption1 = PackedStyleValues.stateOf(caption1);
        this.caption2 = PackedStyleValues.stateOf(caption2);
        this.button = PackedStyleValues.stateOf(button);
    }

    /**
     * Declared after the constructor but still assigned in it, like the two fields above.
     */
    public final MutableState title2;
    public final MutableState title3;
    public final MutableState headline;
    public final MutableState callout;
    public final MutableState footnote;
    public final MutableState caption1;
    public final MutableState caption2;
    public final MutableState button;

    /**
     * Each getter casts the state's current value, so it reflects the latest write made by
     * ProvideTypography.
     */
    public final TextStyle getBody() {
        return (TextStyle) this.body.getValue();
    }

    public final TextStyle getHeadline() {
        return (TextStyle) this.headline.getValue();
    }

    public final TextStyle getFootnote() {
        return (TextStyle) this.footnote.getValue();
    }

    public final TextStyle getCaption1() {
        return (TextStyle) this.caption1.getValue();
    }
}
