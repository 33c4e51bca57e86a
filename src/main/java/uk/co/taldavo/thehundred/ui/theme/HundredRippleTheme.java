/*
 * Singleton ripple theme that answers with fixed values: color q.c and alpha v.d. Neither answer
 * depends on the composer's state.
 */
package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.u;
import androidx.compose.material.ripple.v;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.q;

public final class HundredRippleTheme extends u {
    public static final HundredRippleTheme INSTANCE = new HundredRippleTheme();

    @Override
    public final long a(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-544381554);
        long color = q.c;
        composerImpl.endReplaceGroup();
        return color;
    }

    @Override
    public final RippleAlpha b(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(371273555);
        int i = q.h;
        RippleAlpha alpha = v.d;
        composerImpl.endReplaceGroup();
        return alpha;
    }
}
