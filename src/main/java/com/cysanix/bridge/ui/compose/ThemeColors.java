package com.cysanix.bridge.ui.compose;

import androidx.compose.runtime.f1;
import androidx.compose.ui.graphics.q;

public final class ThemeColors {
    /**
     * Each colour is kept as an observable state so a change can be picked up by readers.
     */
    public final f1 accentColor;
    public final f1 textColor;
    public final f1 borderColor;
    public final f1 highlightColor;
    public final f1 surfaceColor;
    public final f1 dividerColor;
    public final f1 disabledColor;

    /**
     * Colours arrive as packed long values and are wrapped one per field.
     */
    public ThemeColors(long accent, long text, long border, long highlight, long surface, long divider, long disabled) {
        this.accentColor = androidx.sqlite.db.framework.d.f(accent);
        this.textColor = androidx.sqlite.db.framework.d.f(text);
        this.borderColor = androidx.sqlite.db.framework.d.f(border);
        this.highlightColor = androidx.sqlite.db.framework.d.f(highlight);
        this.surfaceColor = androidx.sqlite.db.framework.d.f(surface);
        this.dividerColor = androidx.sqlite.db.framework.d.f(divider);
        this.disabledColor = androidx.sqlite.db.framework.d.f(disabled);
    }

    public final long getAccentColor$bridge_compose_release() {
        // Unwraps the stored colour back to its packed long value. The other getters do the same
        // for their own fields.
        return ((q) this.accentColor.getValue()).a;
    }

    public final long getBorderColor$bridge_compose_release() {
        return ((q) this.borderColor.getValue()).a;
    }

    public final long getHighlightColor$bridge_compose_release() {
        return ((q) this.highlightColor.getValue()).a;
    }

    public final long getSurfaceColor$bridge_compose_release() {
        return ((q) this.surfaceColor.getValue()).a;
    }
}
