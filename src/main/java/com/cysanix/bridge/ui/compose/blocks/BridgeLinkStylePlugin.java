/*
 * Keeps a BridgeTextBlockStyle so that its overriding hook can write the style's link color into
 * the theme it receives, passing the color through u0.I0 on the way.
 */
package com.cysanix.bridge.ui.compose.blocks;

public final class BridgeLinkStylePlugin extends io.noties.markwon.a {
    public final BridgeTextBlockStyle style;

    public BridgeLinkStylePlugin(BridgeTextBlockStyle bridgeTextBlockStyle) {
        this.style = bridgeTextBlockStyle;
    }

    // Applies the block's link color to the Markdown theme
    @Override
    public final void g(io.noties.markwon.core.d theme) {
        theme.a = com.fasterxml.jackson.annotation.u0.I0(this.style.linkColor);
    }
}
