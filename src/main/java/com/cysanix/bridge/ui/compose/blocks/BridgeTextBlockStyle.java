package com.cysanix.bridge.ui.compose.blocks;

/**
 * Style for a text block. fontResource may be null, and null is handled in both equals and
 * hashCode.
 */
public final class BridgeTextBlockStyle {
    public final long color;
    public final long linkColor;
    public final long fontSize;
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
        if (!androidx.compose.ui.graphics.q.c(this.color, bridgeTextBlockStyle.color)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.q.c(this.linkColor, bridgeTextBlockStyle.linkColor)) {
            return false;
        }
        // fontSize is a packed text unit, so it is compared through k.a rather than as a plain
        // number.
        if (!androidx.compose.ui.unit.k.a(this.fontSize, bridgeTextBlockStyle.fontSize)) {
            return false;
        }
        if (!Preconditions.areEqual(this.fontResource, bridgeTextBlockStyle.fontResource)) {
            return false;
        }
        return this.webViewFixNeeded == bridgeTextBlockStyle.webViewFixNeeded;
    }

    @Override
    public final int hashCode() {
        // Read only; these values are never used in the hash.
        int ignored = androidx.compose.ui.graphics.q.h;
        int result = Long.hashCode(this.color) * 31;
        result = android.support.v4.media.a.d(this.linkColor, result, 31);
        androidx.compose.ui.unit.l[] ignoredUnits = androidx.compose.ui.unit.k.b;
        result = android.support.v4.media.a.d(this.fontSize, result, 31);
        Integer num = this.fontResource;
        // A null font resource contributes 0, so null and no font give the same hash.
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        // true adds 1 and false adds 0.
        return result + (this.webViewFixNeeded ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeTextBlockStyle(color=");
        android.support.v4.media.a.y(this.color, builder, ", linkColor=");
        android.support.v4.media.a.y(this.linkColor, builder, ", fontSize=");
        return android.support.v4.media.a.o(builder.append((Object) androidx.compose.ui.unit.k.d(this.fontSize))
                .append(", fontResource=").append(this.fontResource).append(", webViewFixNeeded="),
                this.webViewFixNeeded, ')');
    }
}
