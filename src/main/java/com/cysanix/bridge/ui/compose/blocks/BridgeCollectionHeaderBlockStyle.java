/*
 * Pairs the text styles for a collection header's main title and subtitle in an immutable value
 * object, with equals, hashCode and toString covering both fields.
 */
package com.cysanix.bridge.ui.compose.blocks;

import androidx.compose.ui.text.TextStyle;

public final class BridgeCollectionHeaderBlockStyle {
    public final TextStyle collectionMainTitleTextStyle;
    public final TextStyle collectionSubTitleTextStyle;

    public BridgeCollectionHeaderBlockStyle(TextStyle collectionMainTitleTextStyle, TextStyle collectionSubTitleTextStyle) {
        this.collectionMainTitleTextStyle = collectionMainTitleTextStyle;
        this.collectionSubTitleTextStyle = collectionSubTitleTextStyle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeCollectionHeaderBlockStyle)) {
            return false;
        }
        BridgeCollectionHeaderBlockStyle other = (BridgeCollectionHeaderBlockStyle) obj;
        if (!Preconditions.u(this.collectionMainTitleTextStyle, other.collectionMainTitleTextStyle) || !Preconditions.u(this.collectionSubTitleTextStyle, other.collectionSubTitleTextStyle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The main title is multiplied by 31 before the subtitle is added, so swapping the two
        // styles normally changes the hash. If either style is null, NullPointerException is
        // thrown here.
        return this.collectionSubTitleTextStyle.hashCode() + (this.collectionMainTitleTextStyle.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BridgeCollectionHeaderBlockStyle(collectionMainTitleTextStyle=")
            .append(this.collectionMainTitleTextStyle)
            .append(", collectionSubTitleTextStyle=");
        builder.append(this.collectionSubTitleTextStyle)
            .append(')');
        return builder.toString();
    }
}
