package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.foundation.layout.e1;
import androidx.compose.foundation.text.g1;
import androidx.compose.runtime.p1;
import androidx.compose.runtime.y;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.ContentBlockStates;
import com.cysanix.bridge.ui.compose.BridgeTheme;
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec;

public abstract class ButtonBlockKt {
    static {
        // The constructed block is discarded; only the constructor call runs during class
        // initialisation.
        new ContentBlock.ButtonBlock("2", "client", "Button title", "https://thisisalink.com", null, null);
    }

    /**
     * Bit 4 of defaults means no modifier was passed and bit 8 means no style was passed; changed
     * is handed on unchanged to the restart lambda.
     */
    public static final void ButtonBlock(ThemeRadiusSpec scope, final ContentBlock.ButtonBlock contentBlock, androidx.compose.ui.m modifier, BridgeButtonBlockStyle style, androidx.compose.runtime.j composer, final int changed, final int defaults) {
        // Scope and block must be non-null; the style may be null only when bit 8 of defaults is
        // set.
        Preconditions.Q(scope, "scope");
        Preconditions.Q(contentBlock, "block");
        y composerImpl = (y) composer;
        composerImpl.Z(124060560);
        int modifierFlag = defaults & 4;
        androidx.compose.ui.m actualModifier = modifierFlag != 0 ? androidx.compose.ui.j.a : modifier;
        final BridgeButtonBlockStyle buttonStyle;
        // Style lookup reads a composition local, so it must run inside the group opened just
        // above and closed just below.
        if ((defaults & 8) != 0) {
            // no style given: take the one provided by the theme
            composerImpl.Y(1067929571);
            ContentBlockStates states = (ContentBlockStates) composerImpl.k(BridgeTheme.LocalLayoutDirection);
            composerImpl.r(false);
            buttonStyle = (BridgeButtonBlockStyle) states.videoBlockState.getValue();
        } else {
            buttonStyle = style;
        }
        // The modifier goes through e1.f before reaching the button, whatever the caller supplied.
        androidx.compose.ui.m padding = e1.f(actualModifier);
        androidx.compose.foundation.layout.v0 defaultContentPadding = androidx.compose.material.h.a_2;

        com.snowplowanalytics.core.emitter.d.c(
            new coil.compose.k(contentBlock, 4),
            padding,
            false,
            null,
            null,
            buttonStyle.shape,
            null,
            androidx.compose.material.h.a(buttonStyle.backgroundColor, 0L, 0L, 0L, composerImpl, 32768, 14),
            buttonStyle.contentPadding,
            g1.P(composerImpl, -2067425888,
                new androidx.compose.animation.n(11, contentBlock, buttonStyle)),
            composerImpl, 805306368, 92);
        // When recomposition restarts this scope, the block is re-invoked with the resolved
        // modifier and style, so defaults are not looked up again.
        p1 updateScope = composerImpl.t();
        if (updateScope != null) {
            updateScope.d = new androidx.compose.animation.q(scope, contentBlock, actualModifier, buttonStyle, changed, defaults, 5);
        }
    }

}
