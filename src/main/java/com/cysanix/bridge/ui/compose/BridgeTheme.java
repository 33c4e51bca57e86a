/*
 * Wraps composable content in a theme made of colors, typography and a radius spec. Theme fills
 * any omitted argument from the defaults built in the static block, then nests ProvideColors,
 * ProvideTypography and ProvideRadius so the content lambda runs with LocalAlpha, LocalTextInput
 * and LocalRadius all set. ProvideStyles is a separate entry point, and it must wrap any content
 * that reads LocalLayoutDirection, because that local has no default. ProvideColors,
 * ProvideTypography and ProvideStyles each remember one holder per call site and copy the incoming
 * values into its MutableState fields on every run. Every method packs per-argument change flags
 * into three-bit slots of an int, skips its body when all slots report unchanged, and registers
 * itself to rerun with the same arguments.
 */
package com.cysanix.bridge.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Has only static members and is abstract, so it is used through its static methods and locals
 * alone.
 */
public abstract class BridgeTheme {

    /**
     * Carries a BridgeTypography: ProvideTypography supplies its argument here, and
     * DefaultTypography is the value when no provider is above.
     */
    public static final ProvidableCompositionLocal LocalTextInput;

    /**
     * Carries the ThemeRadiusSpec set by ProvideRadius, falling back to
     * DefaultRadiusSpec.INSTANCE.
     */
    public static final ProvidableCompositionLocal LocalRadius;
    /**
     * Carries the ContentBlockStates passed to ProvideStyles; reading it with no ProvideStyles
     * above throws IllegalStateException.
     */
    public static final ProvidableCompositionLocal LocalLayoutDirection;
    /**
     * Carries ThemeColors: ProvideColors supplies its remembered holder here, and DefaultColors is
     * the value when no provider is above.
     */
    public static final ProvidableCompositionLocal LocalAlpha;
    /**
     * Built once in the static block and used by Theme when defaultMask bit 1 marks colors as
     * omitted.
     */
    public static final ThemeColors DefaultColors;
    /**
     * Built once in the static block and used by Theme when defaultMask bit 2 marks typography as
     * omitted.
     */
    public static final BridgeTypography DefaultTypography;

    /**
     * changed holds one three-bit slot per argument (colors 14, typography 112, shape 896, content
     * 7168), and bit 0 marks a forced rerun; defaultMask bits 1, 2, 4 and 8 mark colors,
     * typography, shape and content as omitted.
     */
    public static final void Theme(ThemeColors colors, BridgeTypography typography, ThemeRadiusSpec shape, Function2 content, Composer composer, int changed, int defaultMask) {
        ThemeColors defaultColors;
        int dirty;
        BridgeTypography bridgeTypography;
        ThemeRadiusSpec shape2;
        ThemeRadiusSpec resolvedShape;
        Preconditions.Q(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1543478692);
        // An omitted argument gets slot value 6 (48, 3072 for later slots) and is not compared;
        // otherwise composer.changed gives 4 when the value differs from the last run and 2 when
        // it matches.
        if ((defaultMask & 1) != 0) {
            defaultColors = colors;
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            defaultColors = colors;
            dirty = ((composerImpl.changed(defaultColors) ? 4 : 2) | changed);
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
                dirty |= composerImpl.changed(bridgeTypography) ? 32 : 16;
            } else {
                bridgeTypography = typography;
            }
        }
        // Here the caller's slot is tested before the default bit, but an omitted shape still ends
        // up as 128, the same as an unchanged one.
        if ((changed & 896) == 0) {
            if ((defaultMask & 4) == 0) {
                shape2 = shape;
                dirty |= composerImpl.changed(shape2) ? 256 : 128;
            } else {
                shape2 = shape;
                dirty |= 128;
            }
        } else {
            shape2 = shape;
        }
        // content is required even when bit 8 is set, since it was checked above and is passed on
        // unchanged.
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else {
            if ((changed & 7168) == 0) {
                int contentDirty = 1024;
                if (composerImpl.changed(content)) {
                    contentDirty = 2048;
                }
                dirty |= contentDirty;
            }
        }
        // 5851 keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, so four unchanged arguments give
        // 2|16|128|1024 = 1170 and the body is skipped. A changed colors value adds 4, which the
        // mask drops, so the sum misses 1170. Defaulted slots 6, 48 and 3072 mask down to 2, 16
        // and 1024 and still allow skipping.
        if ((5851 & dirty) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedShape = shape2;
        } else {
            composerImpl.startDefaults();
            // Bit 0 comes from the restart lambda below, whose arguments are already resolved, so
            // the default values are not chosen again unless the composer reports defaults
            // invalid.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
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
                    shape2 = DefaultRadiusSpec.INSTANCE;
                    dirty &= -897;
                }
            }
            composerImpl.endDefaults();
            resolvedShape = shape2;
            // Final copies so the nested lambdas can capture the resolved values.
            final BridgeTypography providedTypography = bridgeTypography;
            final ThemeRadiusSpec providedShape = resolvedShape;
            final int contentDirty = dirty;
            // ProvideColors gets the colors slot (dirty & 14) plus 48 in its block slot, so it
            // compares colors but not this lambda. The lambda nests ProvideTypography inside
            // ProvideColors, and ProvideRadius inside that, with content innermost.
            ProvideColors(defaultColors, ComposableLambdaKt.composableLambda(composerImpl, -1347042855, true, (Function2<Composer, Integer, Unit>) (c, changedFlags) -> {
                // 11 keeps bits 0, 1 and 3; a value of 2 means no forced rerun and an unchanged
                // slot, so the inner lambda can skip.
                if ((changedFlags & 11) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // 48 fills only the block slot, leaving typography's slot at 0, so
                    // ProvideTypography compares the typography itself.
                    ProvideTypography(providedTypography, ComposableLambdaKt.composableLambda(c, -698136299, true, (Function2<Composer, Integer, Unit>) (c2, changedFlags2) -> {
                        if ((changedFlags2 & 11) == 2 && c2.getSkipping()) {
                            c2.skipToGroupEnd();
                        } else {
                            // Shifting by 6 moves content's slot (bits 10–12) into ProvideRadius's
                            // block slot, e.g. 2048 >> 6 = 32. The & 112 drops the shape slot (896
                            // >> 6 = 14), so ProvideRadius compares the shape itself.
                            ProvideRadius(providedShape, content, c2, contentDirty >> 6 & 112);
                        }
                        return Unit.INSTANCE;
                    }), c, 48);
                }
                return Unit.INSTANCE;
            }), composerImpl, dirty & 14 | 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final ThemeColors restartColors = defaultColors;
            final BridgeTypography restartTypography = bridgeTypography;
            final ThemeRadiusSpec restartShape = resolvedShape;
            scope.updateScope((c, force) -> {
                Theme(restartColors, restartTypography, restartShape, content, c, changed | 1, defaultMask);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Remembers one ThemeColors per call site, built from the first colors seen. Every run
     * overwrites its seven states from the current argument, so LocalAlpha keeps the same instance
     * while its state values follow the latest colors.
     */
    public static final void ProvideColors(final ThemeColors colors, final Function2 block, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1209181170);
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.changed(colors) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(block) ? 32 : 16;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6, and 18 is 2|16: both arguments are unchanged and there
        // is no forced rerun.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Composer.Companion.getEmpty() means nothing is stored yet, so the holder is
                // built and stored only on the first run at this position.
                remembered = new ThemeColors(colors.getPrimary(), PackedStyleValues.colorOf(colors.onPrimary), colors.getText(), colors.getBackground(), colors.getSurface(), PackedStyleValues.colorOf(colors.accentContent), PackedStyleValues.colorOf(colors.accent));
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            final ThemeColors colors2 = (ThemeColors) remembered;
            colors2.getClass();
            Preconditions.Q(colors, "newColors");
            // All seven slots are copied on every run, the first included, so the holder always
            // matches the current colors argument.
            colors2.primary.setValue(PackedStyleValues.boxedColor(colors.getPrimary()));
            colors2.onPrimary.setValue(PackedStyleValues.boxedColor(PackedStyleValues.colorOf(colors.onPrimary)));
            colors2.text.setValue(PackedStyleValues.boxedColor(colors.getText()));
            colors2.background.setValue(PackedStyleValues.boxedColor(colors.getBackground()));
            colors2.surface.setValue(PackedStyleValues.boxedColor(colors.getSurface()));
            colors2.accentContent.setValue(PackedStyleValues.boxedColor(PackedStyleValues.colorOf(colors.accentContent)));
            colors2.accent.setValue(PackedStyleValues.boxedColor(PackedStyleValues.colorOf(colors.accent)));

            // The remembered holder is provided, not the argument, and the block's slot bits are
            // passed through to the provider.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalAlpha.provides(colors2)}, block, composerImpl, dirty & 112 | 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                ProvideColors(colors, block, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Keeps no holder: the shape argument is provided directly, so a new shape object replaces the
     * local's value.
     */
    public static final void ProvideRadius(final ThemeRadiusSpec shape, final Function2 block, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-109230242);
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.changed(shape) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(block) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalRadius.provides(shape)}, block, composerImpl, dirty & 112 | 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                ProvideRadius(shape, block, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The first styles object passed at this call site is stored as the remembered holder itself.
     * On later runs, twelve style values are copied from the current argument into it.
     */
    public static final void ProvideStyles(final ContentBlockStates styles, final Function2 block, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1604818735);
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.changed(styles) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(block) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                composerImpl.updateRememberedValue(styles);
                remembered = styles;
            }
            composerImpl.endReplaceableGroup();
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

            // Provides the current styles argument, not the remembered holder.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalLayoutDirection.provides(styles)}, block, composerImpl, dirty & 112 | 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                ProvideStyles(styles, block, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Remembers one BridgeTypography per call site and overwrites all ten of its states from the
     * current argument on every run.
     */
    public static final void ProvideTypography(final BridgeTypography typography, final Function2 block, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2040569329);
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.changed(typography) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(block) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // The remembered holder is built once as a copy and filled by the writes below, so
                // later calls never mutate the caller's typography.
                remembered = new BridgeTypography(typography.getBody(), typography.getBody(), typography.getBody(), typography.getBody(), typography.getHeadline(), typography.getBody(), typography.getFootnote(), typography.getCaption1(), typography.getBody(), typography.getBody());
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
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

            // LocalTextInput receives the typography argument itself, not typography2.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalTextInput.provides(typography)}, block, composerImpl, dirty & 112 | 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                ProvideTypography(typography, block, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    static {
        // Each local gets a fixed fallback, except LocalLayoutDirection, whose factory throws.
        LocalRadius = CompositionLocalKt.staticCompositionLocalOf(() -> DefaultRadiusSpec.INSTANCE);
        LocalAlpha = CompositionLocalKt.staticCompositionLocalOf(() -> BridgeTheme.DefaultColors);
        LocalTextInput = CompositionLocalKt.staticCompositionLocalOf(() -> BridgeTheme.DefaultTypography);
        LocalLayoutDirection = CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("No ContentBlockStates provided");
        });
        // Colors are packed longs built by PackedStyleValues.argb, and text is primaryColor with
        // alpha 0.87.
        long primaryColor = PackedStyleValues.argb(0xFF000000L);
        long contrastColor = PackedStyleValues.argb(0xFFFFFFFFL);
        // Argument order is primary, onPrimary, text, background, surface, accentContent, accent:
        // contrastColor is reused for onPrimary, background and accentContent, and primaryColor
        // for accent.
        DefaultColors = new ThemeColors(primaryColor, contrastColor, PackedStyleValues.withAlpha(primaryColor, 0.87f), contrastColor, PackedStyleValues.argb(4294243831L), contrastColor, primaryColor);
        // Sizes in constructor order: body 17, title1 28 bold, title2 22 bold, title3 20 bold,
        // headline 17 bold, callout 16, footnote 13, caption1 12, caption2 11, button 17; null is
        // passed where no weight is set.
        DefaultTypography = new BridgeTypography(PackedStyleValues.textStyle(17, null), PackedStyleValues.textStyle(28, FontWeight.Companion.getBold()), PackedStyleValues.textStyle(22, FontWeight.Companion.getBold()), PackedStyleValues.textStyle(20, FontWeight.Companion.getBold()), PackedStyleValues.textStyle(17, FontWeight.Companion.getBold()), PackedStyleValues.textStyle(16, null), PackedStyleValues.textStyle(13, null), PackedStyleValues.textStyle(12, null), PackedStyleValues.textStyle(11, null), PackedStyleValues.textStyle(17, null));
    }
}
