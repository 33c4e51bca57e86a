package com.cysanix.bridge.ui.compose;

import androidx.compose.foundation.s;
import androidx.compose.foundation.text.g1;
import androidx.compose.foundation.u;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.p1;
import androidx.compose.runtime.s2;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.platform.w0;
import androidx.compose.ui.text.font.h0;
import androidx.compose.ui.text.z;

import com.fasterxml.jackson.annotation.u0;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.n;
import kotlin.jvm.functions.o;

/**
 * Holds the composition locals and defaults for the theme. Theme resolves missing arguments and
 * hands colors, typography and shape down to content.
 */
public abstract class BridgeTheme {

    public static final s2 LocalTextInput;

    public static final s2 LocalRadius;
    public static final s2 LocalLayoutDirection;
    public static final s2 LocalAlpha;
    public static final ThemeColors DefaultColors;
    public static final BridgeTypography DefaultTypography;

    /**
     * defaultMask marks which arguments the caller left out (bit 1 colors, 2 typography, 4 shape,
     * 8 content). changed carries caller-known stability per parameter in 3-bit groups.
     */
    public static final void Theme(ThemeColors colors, BridgeTypography typography, n shape, o content, Composer composer, int changed, int defaultMask) {
        ThemeColors defaultColors;
        int dirty;
        BridgeTypography bridgeTypography;
        n shape2;
        n resolvedShape;
        Preconditions.Q(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-1543478692);
        // An omitted argument is marked as static (6 for colors, 48 for typography), so it is
        // never compared for change.
        if ((defaultMask & 1) != 0) {
            defaultColors = colors;
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            defaultColors = colors;
            dirty = ((composerImpl.f(defaultColors) ? 4 : 2) | changed);
        } else {
            dirty = changed;
            defaultColors = colors;
        }
        if ((defaultMask & 2) != 0) {
            bridgeTypography = typography;
            dirty |= 48;
        } else {
            if ((changed & 112) == 0) {
                bridgeTypography = typography;
                dirty |= composerImpl.f(bridgeTypography) ? 32 : 16;
            } else {
                bridgeTypography = typography;
            }
        }
        // For shape the default check is nested inside the changed test, so an omitted shape is
        // marked as "different" (128) rather than static.
        if ((changed & 896) == 0) {
            if ((defaultMask & 4) == 0) {
                shape2 = shape;
                dirty |= composerImpl.f(shape2) ? 256 : 128;
            } else {
                shape2 = shape;
                dirty |= 128;
            }
        } else {
            shape2 = shape;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else {
            if ((changed & 7168) == 0) {
                int contentDirty = 1024;
                if (composerImpl.f(content)) {
                    contentDirty = 2048;
                }
                dirty |= contentDirty;
            }
        }
        // 5851 masks the four 3-bit parameter groups; 1170 means every group reports "same", so
        // the body can be skipped when the composer allows it.
        if ((5851 & dirty) == 1170 && composerImpl.y()) {
            composerImpl.R();
            resolvedShape = shape2;
        } else {
            composerImpl.T();
            // Bit 1 of changed with no default-init pass pending means defaults were resolved in
            // an earlier composition, so they are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
                if ((defaultMask & 4) != 0) {
                    // Clearing bits 7-9 (-897 is ~896) drops shape's change state once a default
                    // stands in for it.
                    dirty &= -897;
                }
            } else {
                if ((defaultMask & 1) != 0) {
                    defaultColors = BridgeTheme.DefaultColors;
                }
                if ((defaultMask & 2) != 0) {
                    bridgeTypography = BridgeTheme.DefaultTypography;
                }
                if ((defaultMask & 4) != 0) {
                    // shape was not supplied, fall back to the theme's default
                    shape2 = DefaultShape.INSTANCE;
                    dirty &= -897;
                }
            }
            composerImpl.s();
            resolvedShape = shape2;
            // Only colors are passed on directly; typography, shape and content travel inside the
            // lambda, and dirty & 14 forwards colors' change bits.
            ProvideColors(defaultColors, g1.P(composerImpl, -1347042855, new u(bridgeTypography, dirty, resolvedShape, content, 12)), composerImpl, dirty & 14 | 48);
        }
        // The restart lambda re-invokes with the original arguments and masks, so defaults are
        // resolved again on recomposition.
        p1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new androidx.compose.animation.q(defaultColors, bridgeTypography, resolvedShape, content, changed, defaultMask, 4);
        }
    }

    /**
     * Keeps one remembered ThemeColors per call site and writes incoming values into its state
     * fields, so readers recompose without a new object being provided.
     */
    public static final void ProvideColors(final ThemeColors colors, final n block, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-1209181170);
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.f(colors) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(block) ? 32 : 16;
        }
        // 91 masks the two parameter groups plus the force bit; 18 means both are unchanged.
        if ((dirty & 91) == 18 && composerImpl.y()) {
            composerImpl.R();
        } else {
            composerImpl.Y(-492369756);
            Object remembered = composerImpl.B();
            // The remembered object is built once as a copy, so later updates never mutate the
            // caller's colors.
            if (remembered == retrofit2.a.c_2) {
                remembered = new ThemeColors(colors.getPrimary(), ((q) colors.onPrimary.getValue()).a, colors.getText(), colors.getBackground(), colors.getSurface(), ((q) colors.accentContent.getValue()).a, ((q) colors.accent.getValue()).a);
                composerImpl.k0(remembered);
            }
            composerImpl.r(false);
            final ThemeColors colors2 = (ThemeColors) remembered;
            colors2.getClass();
            Preconditions.Q(colors, "newColors");
            colors2.primary.setValue(new q(colors.getPrimary()));
            colors2.onPrimary.setValue(new q(((q) colors.onPrimary.getValue()).a));
            colors2.text.setValue(new q(colors.getText()));
            colors2.background.setValue(new q(colors.getBackground()));
            colors2.surface.setValue(new q(colors.getSurface()));
            colors2.accentContent.setValue(new q(((q) colors.accentContent.getValue()).a));
            colors2.accent.setValue(new q(((q) colors.accent.getValue()).a));

            // The copied holder is provided, not the argument, so the local keeps one identity
            // across recompositions.
            g1.a(new n1[]{LocalAlpha.b(colors2)}, block, composerImpl, dirty & 112 | 8);
        }
        p1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new s(colors, block, changed, 17);
        }
    }

    /**
     * Unlike the other providers, this passes the spec straight through with no remembered copy.
     */
    public static final void ProvideRadius(final ThemeRadiusSpec shape, final n block, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-109230242);
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.f(shape) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(block) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.y()) {
            composerImpl.R();
        } else {
            g1.a(new n1[]{LocalRadius.b(shape)}, block, composerImpl, dirty & 112 | 8);
        }
        p1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new s(shape, block, changed, 18);
        }
    }

    public static final void ProvideStyles(final ContentBlockStates styles, final n block, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(1604818735);
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.f(styles) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(block) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.y()) {
            composerImpl.R();
        } else {
            composerImpl.Y(-492369756);
            Object remembered = composerImpl.B();
            // The first call stores the caller's own object, so later calls write new values into
            // that first instance.
            if (remembered == retrofit2.a.c_2) {
                composerImpl.k0(styles);
                remembered = styles;
            }
            composerImpl.r(false);
            final ContentBlockStates states = (ContentBlockStates) remembered;
            states.getClass();
            Preconditions.Q(styles, "newStyles");
            states.relatedContentBlockStyle.setValue(styles.relatedContentBlockStyle.getValue());
            states.galleryCarouselStyle.setValue(styles.galleryCarouselStyle.getValue());
            states.videoBlockStyle.setValue(styles.videoBlockStyle.getValue());
            states.heroBlockStyle.setValue(styles.heroBlockStyle.getValue());
            states.collectionHeaderBlockStyle.setValue(styles.collectionHeaderBlockStyle.getValue());
            states.quoteBlockStyle.setValue(styles.quoteBlockStyle.getValue());
            states.imageBlockStyle.setValue(styles.imageBlockStyle.getValue());
            states.textBlockStyle.setValue(styles.textBlockStyle.getValue());
            states.galleryGridStyle.setValue(styles.galleryGridStyle.getValue());
            states.galleryPreviewStyle.setValue(styles.galleryPreviewStyle.getValue());
            states.buttonBlockStyle.setValue(styles.buttonBlockStyle.getValue());
            states.feedBlockStyle.setValue(styles.feedBlockStyle.getValue());

            // The argument is provided, not the remembered instance, so after the first call the
            // two may differ.
            g1.a(new n1[]{LocalLayoutDirection.b(styles)}, block, composerImpl, dirty & 112 | 8);
        }
        p1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new s(styles, block, changed, 19);
        }
    }

    public static final void ProvideTypography(final BridgeTypography typography, final n block, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-2040569329);
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.f(typography) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(block) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.y()) {
            composerImpl.R();
        } else {
            composerImpl.Y(-492369756);
            Object remembered = composerImpl.B();
            if (remembered == retrofit2.a.c_2) {
                // As with styles, the first typography passed becomes the remembered holder and is
                // mutated on later calls.
                composerImpl.k0(typography);
                remembered = typography;
            }
            composerImpl.r(false);
            final BridgeTypography typography2 = (BridgeTypography) remembered;
            typography2.getClass();
            Preconditions.Q(typography, "newTypography");
            typography2.body.setValue(typography.getBody());
            typography2.title1.setValue(typography.title1.getValue());
            typography2.title2.setValue(typography.title2.getValue());
            typography2.title3.setValue(typography.title3.getValue());
            typography2.headline.setValue(typography.getHeadline());
            typography2.callout.setValue(typography.callout.getValue());
            typography2.footnote.setValue(typography.getFootnote());
            typography2.caption1.setValue(typography.getCaption1());
            typography2.caption2.setValue(typography.caption2.getValue());
            typography2.button.setValue(typography.button.getValue());

            // The incoming typography is provided rather than the remembered holder.
            g1.a(new n1[]{LocalTextInput.b(typography)}, block, composerImpl, dirty & 112 | 8);
        }
        p1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new s(typography, block, changed, 20);
        }
    }

    static {
        LocalRadius = new s2(w0.W);
        LocalAlpha = new s2(w0.V);
        LocalTextInput = new s2(w0.X);
        LocalLayoutDirection = new s2(w0.U);
        // The default palette reuses two base colors; text is the primary at 87% alpha.
        long primaryColor = q.b;
        long contrastColor = q.c;
        DefaultColors = new ThemeColors(primaryColor, contrastColor, q.b(primaryColor, 0.87f), contrastColor, u0.h(4294243831L), contrastColor, primaryColor);
        // Sizes in order: body 17, title1 28, title2 22, title3 20, headline 17, callout 16,
        // footnote 13, caption1 12, caption2 11, button 17; only the title and headline styles set
        // a weight.
        DefaultTypography = new BridgeTypography(new z(0L, u0.b0(17), null, null, null, 0L, null, null, 0L, 262141), new z(0L, u0.b0(28), h0.o, null, null, 0L, null, null, 0L, 262137), new z(0L, u0.b0(22), h0.o, null, null, 0L, null, null, 0L, 262137), new z(0L, u0.b0(20), h0.o, null, null, 0L, null, null, 0L, 262137), new z(0L, u0.b0(17), h0.o, null, null, 0L, null, null, 0L, 262137), new z(0L, u0.b0(16), null, null, null, 0L, null, null, 0L, 262141), new z(0L, u0.b0(13), null, null, null, 0L, null, null, 0L, 262141), new z(0L, u0.b0(12), null, null, null, 0L, null, null, 0L, 262141), new z(0L, u0.b0(11), null, null, null, 0L, null, null, 0L, 262141), new z(0L, u0.b0(17), null, null, null, 0L, null, null, 0L, 262141));
    }
}
