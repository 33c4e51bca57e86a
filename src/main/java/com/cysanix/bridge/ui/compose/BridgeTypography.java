package com.cysanix.bridge.ui.compose;

import androidx.compose.foundation.text.g1;
import androidx.compose.ui.text.z;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Every style is kept in observable state so providers can swap values in place and readers
 * recompose.
 */
public final class BridgeTypography {
    public final androidx.compose.runtime.f1 body;
    public final androidx.compose.runtime.f1 title1;

    /**
     * Each style must be non-null; Preconditions.Q rejects null before any state is created.
     */
    public BridgeTypography(z body, z title1, z title2, z title3, z headline, z callout, z footnote, z caption1, z caption2, z button) {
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
        this.body = g1.E0(body);
        this.title1 = g1.E0(title1);
        this.title2 = g1.E0(title2);
        this.title3 = g1.E0(title3);
        this.headline = g1.E0(headline);
        this.callout = g1.E0(callout);
        this.footnote = g1.E0(footnote);
        this.caption1 = g1.E0(caption1);
        this.caption2 = g1.E0(caption2);
        this.button = g1.E0(button);
    }

    public final androidx.compose.runtime.f1 title2;
    public final androidx.compose.runtime.f1 title3;
    public final androidx.compose.runtime.f1 headline;
    public final androidx.compose.runtime.f1 callout;
    public final androidx.compose.runtime.f1 footnote;
    public final androidx.compose.runtime.f1 caption1;
    public final androidx.compose.runtime.f1 caption2;
    public final androidx.compose.runtime.f1 button;

    /**
     * Reads through the state holder, so a caller inside composition recomposes when the style
     * changes.
     */
    public final z getBody() {
        return (z) this.body.getValue();
    }

    public final z getHeadline() {
        return (z) this.headline.getValue();
    }

    public final z getFootnote() {
        return (z) this.footnote.getValue();
    }

    public final z getCaption1() {
        return (z) this.caption1.getValue();
    }
}
