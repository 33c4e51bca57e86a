package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.foundation.t1;
import androidx.compose.foundation.text.g1;
import androidx.compose.material.n2;
import androidx.compose.material.ripple.t;
import androidx.compose.runtime.j;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.p1;
import androidx.compose.runtime.s2;
import androidx.compose.runtime.y;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.n;

import kotlinx.serialization.json.o;

/**
 * Composition locals for the theme colours and typography; reading either outside
 * ProvideHundredTheme yields the factory default given here.
 */
public abstract class HundredTheme {
    public static final s2 LocalHundredColors;
    public static final s2 LocalHundredTypography;

    static {
        LocalHundredColors = new s2(o.N);
        LocalHundredTypography = new s2(o.O);
    }

    /**
     * An omitted colours or typography argument (defaults bits 0 and 1) falls back to
     * HundredColorDefaults.defaults or HundredTextStyles.typography.
     */
    public static final void ProvideHundredTheme(HundredColors hundredColors, HundredTypography hundredTypography, n content, j composer, int changed, int defaults) {
        int dirty;
        Preconditions.checkNotNullParameter(content, "content");
        y composerImpl = (y)composer;
        composerImpl.Z(-1273706019);
        if((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if((changed & 14) == 0) {
            dirty = (composerImpl.f(hundredColors) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((defaults & 2) != 0) {
            dirty |= 0x30;
        }
        else if((changed & 112) == 0) {
            dirty |= (composerImpl.f(hundredTypography) ? 0x20 : 16);
        }
        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 896) == 0) {
            dirty |= (composerImpl.f(content) ? 0x100 : 0x80);
        }
        // 0x2DB masks the three argument groups; 146 means all three are unchanged, so providers
        // are not rebuilt.
        if((dirty & 0x2DB) == 146 && composerImpl.y()) {
            composerImpl.R();
        }
        else {
            if((defaults & 1) != 0) {
                hundredColors = HundredColorDefaults.defaults;
            }
            if((defaults & 2) != 0) {
                hundredTypography = HundredTextStyles.typography;
            }
            // Provide the ripple, colors and typography to the content
            n1[] providedValues = new n1[3];
            // The ripple has bounded=false, unset radius and unset colour, so it takes its colour
            // from the ripple theme.
            androidx.compose.material.ripple.e ripple = t.a(false, 0.0f, 0L, composerImpl, 0, 7);
            providedValues[0] = t1.a.b(ripple);
            providedValues[1] = LocalHundredColors.b(hundredColors);
            providedValues[2] = LocalHundredTypography.b(hundredTypography);
            // 56 marks the provided array and content as static for the callee.
            g1.a(providedValues, g1.P(composerImpl, -817058147, new androidx.compose.material.c(content, dirty, 9)), composerImpl, 56);
        }
        p1 scope = composerImpl.t();
        if(scope != null) {
            // The saved original arguments with defaults mean a recomposition resolves the
            // fallbacks again.
            scope.d = new n2(hundredColors, hundredTypography, content, changed, defaults, 24);
        }
    }
}
