package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.material.ripple.g;
import androidx.compose.material.ripple.u;
import androidx.compose.material.ripple.v;
import androidx.compose.runtime.j;
import androidx.compose.runtime.y;
import androidx.compose.ui.graphics.q;

/**
 * Singleton ripple theme; its colour is a fixed library constant and does not depend on the
 * current content colour.
 */
public final class HundredRippleTheme implements u {
    public static final HundredRippleTheme INSTANCE = new HundredRippleTheme();

    @Override
    public final long a(j composer) {
        y composerImpl = (y)composer;
        composerImpl.Y(-544381554);
        long color = q.c;
        composerImpl.r(false);
        return color;
    }

    @Override
    public final g b(j composer) {
        y composerImpl = (y)composer;
        composerImpl.Y(371273555);
        int i = q.h;
        // Alpha comes from a fixed library ripple-alpha set, the same in light and dark themes.
        g alpha = v.d;
        composerImpl.r(false);
        return alpha;
    }
}
