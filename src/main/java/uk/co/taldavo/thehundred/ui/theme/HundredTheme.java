/*
 * Supplies theme values to composable content through two static composition locals, one for
 * colors and one for typography, whose fallbacks are HundredColorDefaults.defaults and
 * HundredTextStyles.typography. ProvideHundredTheme resolves omitted arguments to those same
 * defaults. It then provides a ripple indication together with the colors and typography, and runs
 * the content inside that scope. Change state is tracked in a dirty int with three bits per
 * parameter, and a restart lambda repeats the call with the same arguments.
 */
package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.text.g1;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.material.ripple.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.Function2;


public abstract class HundredTheme {
    public static final ProvidableCompositionLocal<HundredColors> LocalHundredColors;
    public static final ProvidableCompositionLocal<HundredTypography> LocalHundredTypography;

    static {
        // The fallbacks are supplied as lambdas, so the defaults are only read when a local is
        // looked up with no value provided.
        LocalHundredColors = CompositionLocalKt.staticCompositionLocalOf(() -> HundredColorDefaults.defaults);
        LocalHundredTypography = CompositionLocalKt.staticCompositionLocalOf(() -> HundredTextStyles.typography);
    }

    /**
     * In defaults, bit 1 marks hundredColors as omitted, bit 2 hundredTypography and bit 4
     * content. In changed, bits 1–3, 4–6 and 7–9 hold the same three parameters, and bit 0 is a
     * force flag.
     */
    public static final void ProvideHundredTheme(HundredColors hundredColors, HundredTypography hundredTypography, Function2<Composer, Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty;
        Preconditions.checkNotNullParameter(content, "content");
        Composer composerImpl = composer;
        composerImpl = composerImpl.startRestartGroup(-1273706019);
        if((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if((changed & 14) == 0) {
            dirty = (composerImpl.changed(hundredColors) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((defaults & 2) != 0) {
            dirty |= 0x30;
        }
        else if((changed & 112) == 0) {
            dirty |= (composerImpl.changed(hundredTypography) ? 0x20 : 16);
        }
        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 896) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 0x100 : 0x80);
        }
        // 0x2DB keeps bit 0 and the low and high bit of each field, and 146 (bits 1, 4 and 7)
        // means all three fields read unchanged. A set bit 0, as the restart lambda passes, always
        // fails this test, so a restart never skips.
        if((dirty & 0x2DB) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            if((defaults & 1) != 0) {
                hundredColors = HundredColorDefaults.defaults;
            }
            if((defaults & 2) != 0) {
                hundredTypography = HundredTextStyles.typography;
            }
            // Provide the ripple, colors and typography to the content
            ProvidedValue<?>[] providedValues = new ProvidedValue<?>[3];
            // A ripple is created with t.a(false, 0.0f, 0L, 7, ...) on every run that is not
            // skipped. It is provided as the local indication alongside the resolved colors and
            // typography.
            androidx.compose.foundation.Indication ripple = t.a(false, 0.0f, 0L, 7, composerImpl, 0);
            providedValues[0] = IndicationKt.getLocalIndication().provides(ripple);
            providedValues[1] = LocalHundredColors.provides(hundredColors);
            providedValues[2] = LocalHundredTypography.provides(hundredTypography);
            // The content lambda is wrapped by g1.P under a fixed key and handed to g1.a together
            // with the three provided values.
            g1.a(providedValues, g1.P(composerImpl, -817058147, providedContent(content, dirty)), composerImpl, 56);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(restart(hundredColors, hundredTypography, content, changed, defaults));
        }
    }

    /** The provided content: skipped when its argument is unchanged, else content with its changed bits. */
    private static Function2<Composer, Integer, Unit> providedContent(Function2<Composer, Integer, Unit> content, int dirty) {
        return (composer, changed) -> {
            // 11 keeps bit 0 plus the low and high bit of the single field, so 2 means unchanged
            // and not forced. (dirty >> 6) & 14 moves the content field from bits 7–9 to bits 1–3,
            // so 0x100 becomes 4 and 0x80 becomes 2.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                content.invoke(composer, (dirty >> 6) & 14);
            }
            return Unit.INSTANCE;
        };
    }

    /** Recomposition of ProvideHundredTheme with the same arguments. */
    private static Function2<Composer, Integer, Unit> restart(HundredColors hundredColors, HundredTypography hundredTypography,
            Function2<Composer, Integer, Unit> content, int changed, int defaults) {
        return (composer, ignored) -> {
            // changed | 1 sets the force bit, which makes the skip test fail. defaults is passed
            // unchanged, so omitted arguments resolve to the same defaults again.
            ProvideHundredTheme(hundredColors, hundredTypography, content, composer, changed | 1, defaults);
            return Unit.INSTANCE;
        };
    }
}
