/*
 * Immutable value holder for seven packed color longs, with equals, hashCode and toString computed
 * field by field.
 */
package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.ui.graphics.q;

public final class HundredColors {
    public final long primary;
    public final long secondary;
    public final long background;
    public final long textPrimary;
    public final long surface;
    public final long onSurface;
    public final long divider;

    /**
     * All seven parameters are longs, so swapping two at a call site still compiles.
     * HundredColorDefaults passes them in exactly this order.
     */
    public HundredColors(long primary, long secondary, long background, long textPrimary, long surface, long onSurface, long divider) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.textPrimary = textPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.divider = divider;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HundredColors)) {
            return false;
        }
        HundredColors hundredColors = (HundredColors)obj;
        return q.c(this.primary, hundredColors.primary) && q.c(this.secondary, hundredColors.secondary) && q.c(this.background, hundredColors.background) && q.c(this.textPrimary, hundredColors.textPrimary) && q.c(this.surface, hundredColors.surface) && q.c(this.onSurface, hundredColors.onSurface) && q.c(this.divider, hundredColors.divider);
    }

    @Override
    public final int hashCode() {
        int i = androidx.compose.ui.graphics.q.h;
        return Long.hashCode(this.divider) + android.support.v4.media.a.d(this.onSurface, android.support.v4.media.a.d(this.surface, android.support.v4.media.a.d(this.textPrimary, android.support.v4.media.a.d(this.background, android.support.v4.media.a.d(this.secondary, Long.hashCode(this.primary) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        String primaryString = androidx.compose.ui.graphics.q.i(this.primary);
        String secondaryString = androidx.compose.ui.graphics.q.i(this.secondary);
        String backgroundString = androidx.compose.ui.graphics.q.i(this.background);
        String textPrimaryString = androidx.compose.ui.graphics.q.i(this.textPrimary);
        String surfaceString = androidx.compose.ui.graphics.q.i(this.surface);
        String onSurfaceString = androidx.compose.ui.graphics.q.i(this.onSurface);
        String dividerString = androidx.compose.ui.graphics.q.i(this.divider);
        StringBuilder builder = android.support.v4.media.a.u("HundredColors(primary=", primaryString, ", secondary=", secondaryString, ", background=");
        androidx.sqlite.db.framework.d.w(builder, backgroundString, ", textPrimary=", textPrimaryString, ", surface=");
        androidx.sqlite.db.framework.d.w(builder, surfaceString, ", onSurface=", onSurfaceString, ", divider=");
        return android.support.v4.media.a.n(builder, dividerString, ")");
    }
}
