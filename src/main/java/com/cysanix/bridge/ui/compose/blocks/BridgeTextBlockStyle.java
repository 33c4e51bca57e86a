/*
 * Immutable style for a text block: packed text and link colors, a packed font size, an optional
 * font resource id and a webViewFixNeeded flag. BridgeLinkStylePlugin reads linkColor from it.
 * equals, hashCode and toString cover the five fields in declaration order.
 */
package com.cysanix.bridge.ui.compose.blocks;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

public final class BridgeTextBlockStyle {
    public final long color;
    public final long linkColor;
    public final long fontSize;
    /**
     * This is the only field allowed to be null. hashCode maps null to 0, and equals compares it
     * with Preconditions.areEqual.
     */
    public final Integer fontResource;
    public final boolean webViewFixNeeded;

    public BridgeTextBlockStyle(long color, long linkColor, long fontSize, Integer fontResource,
            boolean webViewFixNeeded) {
        this.color = color;
        this.linkColor = linkColor;
        this.fontSize = fontSize;
        this.fontResource = fontResource;
        this.webViewFixNeeded = webViewFixNeeded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeTextBlockStyle)) {
            return false;
        }
        BridgeTextBlockStyle bridgeTextBlockStyle = (BridgeTextBlockStyle) obj;
        if (!PackedStyleValues.colorsEqual(this.color, bridgeTextBlockStyle.color)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.linkColor, bridgeTextBlockStyle.linkColor)) {
            return false;
        }
        // fontSize is a packed text unit, so it is compared through textUnitsEqual rather than as a plain
        // number.
        if (!PackedStyleValues.textUnitsEqual(this.fontSize, bridgeTextBlockStyle.fontSize)) {
            return false;
        }
        if (!Preconditions.areEqual(this.fontResource, bridgeTextBlockStyle.fontResource)) {
            return false;
        }
        return this.webViewFixNeeded == bridgeTextBlockStyle.webViewFixNeeded;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.color) * 31;
        result = PackedStyleValues.d(this.linkColor, result, 31);
        result = PackedStyleValues.d(this.fontSize, result, 31);
        Integer num = this.fontResource;
        // A null fontResource contributes 0. With a running result of 10, null gives 10*31 = 310,
        // while a resource of 2 gives 12*31 = 372.
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        // The flag adds 1 or 0 with no final multiply. Two styles that differ only in
        // webViewFixNeeded therefore have hashes exactly 1 apart.
        return result + (this.webViewFixNeeded ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeTextBlockStyle(color=");
        PackedStyleValues.y(this.color, builder, ", linkColor=");
        PackedStyleValues.y(this.linkColor, builder, ", fontSize=");
        // The font size goes through PackedStyleValues.textUnitString before it is appended. The
        // flag and the closing ')' are handed to PackedStyleValues.o along with the builder.
        return PackedStyleValues.o(builder.append((Object) PackedStyleValues.textUnitString(this.fontSize))
                .append(", fontResource=").append(this.fontResource).append(", webViewFixNeeded="),
                this.webViewFixNeeded, ')');
    }
}
