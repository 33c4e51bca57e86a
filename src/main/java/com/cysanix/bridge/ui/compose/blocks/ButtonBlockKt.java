/*
 * Draws a content button block as a full-width material Button, whose click passes the block's
 * link and deep link to LinkClickAction. The style comes from the caller or, when the defaults
 * mask says none was given, from ContentBlockStates read from the composition. The button takes
 * its shape, background colours and padding from that style. Its label is a composable lambda that
 * draws ButtonBlockParts.Label unless Compose can skip it. The function runs inside a restart
 * group and registers itself to be called again when recomposition is needed.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.ContentBlockStates;
import com.cysanix.bridge.ui.compose.BridgeTheme;
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ButtonBlockKt {
    static {
        new ContentBlock.ButtonBlock("2", "client", "Button title", "https://thisisalink.com", null, null);
    }

    /**
     * Bit 4 of defaults means no modifier was passed and bit 8 means no style was passed; changed
     * is handed to the restart lambda with its force bit (1) set.
     */
    public static final void ButtonBlock(ThemeRadiusSpec scope, final ContentBlock.ButtonBlock contentBlock, Modifier modifier, BridgeButtonBlockStyle style, Composer composer, final int changed, final int defaults) {
        Preconditions.Q(scope, "scope");
        Preconditions.Q(contentBlock, "block");
        Composer composerImpl = composer;
        // This key must stay fixed, and every path must reach endRestartGroup so the composer's
        // group stack stays balanced.
        composerImpl.startRestartGroup(124060560);
        int modifierFlag = defaults & 4;
        // Example: defaults 12 sets both bit 4 and bit 8, so Modifier.Companion replaces the
        // modifier argument and the style is read from the theme.
        Modifier actualModifier = modifierFlag != 0 ? Modifier.Companion : modifier;
        final BridgeButtonBlockStyle buttonStyle;
        if ((defaults & 8) != 0) {
            // no style given: take the one provided by the theme
            composerImpl.startReplaceableGroup(1067929571);
            // The read is wrapped in its own replaceable group because it runs only on the branch
            // where no style was passed.
            ContentBlockStates states = (ContentBlockStates) composerImpl.consume(BridgeTheme.LocalLayoutDirection);
            composerImpl.endReplaceableGroup();
            // Reads the state's current value during composition. The cast assumes that this state
            // holds a BridgeButtonBlockStyle.
            buttonStyle = (BridgeButtonBlockStyle) states.buttonBlockStyle.getValue();
        } else {
            buttonStyle = style;
        }
        // The modifier is made full width before reaching the button, whatever the caller supplied.
        Modifier padding = SizeKt.fillMaxWidth(actualModifier, 1f);
        PaddingValues defaultContentPadding = ButtonDefaults.INSTANCE.getContentPadding();

        // In the final mask 92, bits 4, 8, 16 and 64 are set. These mark enabled,
        // interactionSource, elevation and border as taking Button's own defaults, so the false
        // and null values passed in those positions are not used.
        ButtonKt.Button(
            () -> {
                // Runs on each click, not during composition, so the link and deep link are read
                // from the block when the button is pressed.
                LinkClickAction.INSTANCE.invoke(contentBlock.getLink(), contentBlock.getDeepLink());
                return Unit.INSTANCE;
            },
            padding,
            false,
            null,
            null,
            buttonStyle.shape,
            null,
            ButtonBlockParts.colors(buttonStyle.backgroundColor, composerImpl, 0),
            buttonStyle.contentPadding,
            (Function3) ComposableLambdaKt.composableLambda(composerImpl, -2067425888, true,
                (Function3<RowScope, Composer, Integer, Unit>) (row, c, changedFlags) -> {
                    // When the changed bits selected by 81 equal 16 and the composer allows
                    // skipping, nothing the label depends on has changed, and the label from the
                    // previous composition is kept.
                    if ((changedFlags & 81) == 16 && c.getSkipping()) {
                        c.skipToGroupEnd();
                    } else {
                        ButtonBlockParts.Label(contentBlock, buttonStyle, c, 0);
                    }
                    return Unit.INSTANCE;
                }),
            composerImpl, 805306368, 92);
        // endRestartGroup returns null when the group read nothing that can invalidate it, and
        // then no restart lambda is registered.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((c, force) -> {
                // actualModifier and buttonStyle are passed back, but defaults is unchanged, so
                // its bits still decide whether they are replaced again on the rerun.
                ButtonBlock(scope, contentBlock, actualModifier, buttonStyle, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

}
