package com.cysanix.ticketing.ui.theme;

import androidx.compose.foundation.s;
import androidx.compose.foundation.text.g1;
import androidx.compose.material.n2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.p1;
import androidx.compose.runtime.s2;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.fs2.profile.core.DependencyProvider;

import kotlin.jvm.functions.n;
import kotlin.jvm.functions.o;

/**
 * Composition locals that carry the active palette and typography; reading either with no provider
 * in scope gives the value passed to its constructor.
 */
public abstract class ThemeKt {

    public static final s2 LocalColors = new s2(DependencyProvider.themeColorsMissing);
    public static final s2 LocalTypography = new s2(DependencyProvider.typographyMissing);

    /**
     * The defaults bits mark omitted arguments: bit 1 colours, bit 2 typography, bit 4 content;
     * changed and dirty hold two flag bits per parameter.
     */
    public static final void AppTheme(ColorPalette colors, Typography typography, o content, Composer composer, int changed, int defaults) {

        Preconditions.checkParameterNotNull(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(541153172);
        int useDefaultColors = defaults & 1;
        int dirty;
        // An omitted argument is flagged as static, so it is never compared with a previous value.
        if (useDefaultColors != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The argument is compared with the value from the last composition; 4 means changed,
            // 2 means unchanged.
            dirty = changed | (composerImpl.f(colors) ? 4 : 2);
        } else {
            dirty = changed;
        }

        int useDefaultTypography = defaults & 2;
        if (useDefaultTypography != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(typography) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(content) ? 256 : 128;
        }

        // When no parameter changed and the composer allows skipping, the whole body is skipped
        // and the previous output kept.
        if ((dirty & 0x2db) == 146 && composerImpl.y()) {
            composerImpl.R();
        } else {
            // Defaults are filled in only after the skip check, so a skipped call never reads
            // them.
            if (useDefaultColors != 0) {
                colors = ThemeDefaults.DefaultColors;
            }

            if (useDefaultTypography != 0) {
                typography = ThemeDefaults.DefaultTypography;
            }

            // Typography is provided inside the colours provider, so content sees both locals.
            ProvideColors(colors, g1.P(composerImpl, 1052712956, new s(typography, dirty, content, 27)), composerImpl, dirty & 0xe | 0x30);
        }

        p1 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart lambda gets the original changed and defaults, not the resolved values,
            // so a restart resolves defaults again.
            endRestartGroup.d = new n2(colors, typography, content, changed, defaults, 15);
        }
    }

    /**
     * Provides one palette instance that lives across recompositions and is updated in place, so
     * readers of a single colour recompose only when that colour changes.
     */
    public static final void ProvideColors(ColorPalette colors, n content, Composer composer, int changed) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-634431005);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.f(colors) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(content) ? 32 : 16;
        }

        if ((dirty & 91) == 18 && composerImpl.y()) {
            composerImpl.R();
        } else {
            composerImpl.Y(-492369756);
            Object remembered = composerImpl.B();
            // First composition only: a copy is taken so later updates do not write into the
            // caller's palette.
            if (remembered == retrofit2.a.c_2) {
                remembered = new ColorPalette(colors.getPrimary(), colors.getPrimaryVariant(), colors.getSecondary(), colors.getSecondaryVariant(), colors.getBackground(), colors.getSurface(), ((q) colors.error.getValue()).a, colors.getOnPrimary(), colors.getOnSecondary(), colors.getOnBackground(), ((q) colors.onSurface.getValue()).a, ((q) colors.onError.getValue()).a, colors.getOnSurfaceMuted(), ((q) colors.disabled.getValue()).a);
                composerImpl.k0(remembered);
            }
            composerImpl.r(false);
            ColorPalette palette = (ColorPalette) remembered;

            // keep the remembered palette in sync with the given colors
            palette.primary.setValue(new q(colors.getPrimary()));
            palette.primaryVariant.setValue(new q(colors.getPrimaryVariant()));
            palette.secondary.setValue(new q(colors.getSecondary()));
            palette.secondaryVariant.setValue(new q(colors.getSecondaryVariant()));
            palette.background.setValue(new q(colors.getBackground()));
            palette.surface.setValue(new q(colors.getSurface()));
            palette.error.setValue(new q(((q) colors.error.getValue()).a));
            palette.onPrimary.setValue(new q(colors.getOnPrimary()));
            palette.onSecondary.setValue(new q(colors.getOnSecondary()));
            palette.onBackground.setValue(new q(colors.getOnBackground()));
            palette.onSurface.setValue(new q(((q) colors.onSurface.getValue()).a));
            palette.onError.setValue(new q(((q) colors.onError.getValue()).a));
            palette.onSurfaceMuted.setValue(new q(colors.getOnSurfaceMuted()));
            palette.disabled.setValue(new q(((q) colors.disabled.getValue()).a));

            // The remembered copy is what gets provided, not the argument.
            n1[] providedValues = {LocalColors.b(palette)};
            g1.a(providedValues, content, composerImpl, 8 | dirty & 112);
        }

        p1 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new s(colors, content, changed, 25);
        }
    }

    /**
     * Unlike ProvideColors, the first typography passed is kept itself, not copied, so later
     * updates write into that caller's object.
     */
    public static final void ProvideTypography(Typography newTypography, n content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-89231066);
        int dirty = changed;
        if ((dirty & 0xe) == 0) {
            dirty |= composerImpl.f(newTypography) ? 4 : 2;
        }

        if ((dirty & 0x70) == 0) {
            dirty |= composerImpl.f(content) ? 32 : 16;
        }

        if ((dirty & 91) == 18 && composerImpl.y()) {
            composerImpl.R();
        } else {
            composerImpl.Y(-492369756);
            Object remembered = composerImpl.B();
            if (remembered == retrofit2.a.c_2) {
                composerImpl.k0(newTypography);
                remembered = newTypography;
            }
            composerImpl.r(false);
            Typography typography = (Typography) remembered;

            z headline2 = newTypography.getHeadline();
            typography.headline.setValue(headline2);

            z caption2 = newTypography.getCaption();
            typography.caption.setValue(caption2);

            // Title is read straight from its holder because no getter for it exists.
            z title2 = (z) newTypography.title.getValue();
            typography.title.setValue(title2);

            z body2 = newTypography.getBody();
            typography.body.setValue(body2);

            z label2 = newTypography.getLabel();
            typography.label.setValue(label2);

            // The new typography is provided, not the remembered one, so after its first value the
            // in-place updates are not what content reads.
            n1 providedValue = LocalTypography.b(newTypography);
            g1.a(new n1[]{providedValue}, content, composerImpl, 8 | dirty & 112);
        }

        p1 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new s(newTypography, content, changed, 26);
        }
    }
}
