/*
 * Immutable styling for the gallery preview screen: background, title text and its transform, a
 * card's color and shape, description and navigation text, a button icon tint and the close
 * button's two colors. Color fields are plain long values compared through
 * PackedStyleValues.colorsEqual, while text styles, shape and transform compare through
 * Preconditions.areEqual. equals, hashCode and toString walk the ten fields in declaration order,
 * so a field added to the class needs a matching step in all three.
 */
package com.cysanix.bridge.ui.compose.gallery;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class GalleryPreviewStyle {
    /**
     * Color values held as long; equality goes through PackedStyleValues.colorsEqual and hashing
     * through Long.hashCode or a PackedStyleValues helper, never object identity.
     */
    public final long backgroundColor;
    public final TextStyle titleTextStyle;
    public final kotlin.jvm.functions.Function1 titleTextTransform;
    public final long cardColor;
    public final Shape cardShape;
    public final TextStyle descriptionTextStyle;
    public final long buttonIconTint;
    public final TextStyle navigationTextStyle;
    public final long closeButtonBackgroundColor;
    public final long closeButtonContentColor;

    /**
     * No argument is checked for null, but hashCode dereferences titleTextTransform and cardShape,
     * so those two must be non-null for the style to be hashed.
     */
    public GalleryPreviewStyle(long backgroundColor, TextStyle titleTextStyle, kotlin.jvm.functions.Function1 titleTextTransform, long cardColor, Shape cardShape, TextStyle descriptionTextStyle, long buttonIconTint, TextStyle navigationTextStyle, long closeButtonBackgroundColor, final long closeButtonContentColor) {
        this.backgroundColor = backgroundColor;
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.cardColor = cardColor;
        this.cardShape = cardShape;
        this.descriptionTextStyle = descriptionTextStyle;
        this.buttonIconTint = buttonIconTint;
        this.navigationTextStyle = navigationTextStyle;
        this.closeButtonBackgroundColor = closeButtonBackgroundColor;
        this.closeButtonContentColor = closeButtonContentColor;
    }

    /**
     * Returns false at the first mismatch in declaration order; two styles that differ only in
     * close button content color get through every check but the last.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalleryPreviewStyle)) {
            return false;
        }
        GalleryPreviewStyle other = (GalleryPreviewStyle) o;
        long otherBackgroundColor = other.backgroundColor;
        if (!PackedStyleValues.colorsEqual(this.backgroundColor, otherBackgroundColor)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextStyle, other.titleTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextTransform, other.titleTextTransform)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.cardColor, other.cardColor)) {
            return false;
        }
        if (!Preconditions.areEqual(this.cardShape, other.cardShape)) {
            return false;
        }
        if (!Preconditions.areEqual(this.descriptionTextStyle, other.descriptionTextStyle)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.buttonIconTint, other.buttonIconTint)) {
            return false;
        }
        if (!Preconditions.areEqual(this.navigationTextStyle, other.navigationTextStyle)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.closeButtonBackgroundColor, other.closeButtonBackgroundColor)) {
            return false;
        }
        if (!PackedStyleValues.colorsEqual(this.closeButtonContentColor, other.closeButtonContentColor)) {
            return false;
        }
        return true;
    }

    /**
     * Multiply-by-31 chain: the first and last colors go through Long.hashCode directly, the text
     * styles and middle colors through PackedStyleValues helpers, and the transform and shape
     * through their own hashCode.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.backgroundColor) * 31;
        int hash1 = PackedStyleValues.f(this.titleTextStyle, hash, 31);
        int hash2 = (this.titleTextTransform.hashCode() + hash1) * 31;
        int hash3 = PackedStyleValues.d(this.cardColor, hash2, 31);
        int hash4 = (this.cardShape.hashCode() + hash3) * 31;
        int hash5 = PackedStyleValues.f(this.descriptionTextStyle, hash4, 31);
        int hash6 = PackedStyleValues.d(this.buttonIconTint, hash5, 31);
        int hash7 = PackedStyleValues.f(this.navigationTextStyle, hash6, 31);
        int hash8 = PackedStyleValues.d(this.closeButtonBackgroundColor, hash7, 31);
        return Long.hashCode(this.closeButtonContentColor) + hash8;
    }

    /**
     * Output begins with BridgeGalleryPreviewStyle( and lists the ten fields in declaration order,
     * ending with a closing parenthesis.
     */
    @Override
    public final String toString() {
        final StringBuilder String = new StringBuilder();
        String.append("BridgeGalleryPreviewStyle(backgroundColor=");
        PackedStyleValues.y(this.backgroundColor, String, ", titleTextStyle=");
        String.append(this.titleTextStyle);
        String.append(", titleTextTransform=");
        String.append(this.titleTextTransform);
        String.append(", cardColor=");
        PackedStyleValues.y(this.cardColor, String, ", cardShape=");
        String.append(this.cardShape);
        String.append(", descriptionTextStyle=");
        String.append(this.descriptionTextStyle);
        String.append(", buttonIconTint=");
        PackedStyleValues.y(this.buttonIconTint, String, ", navigationTextStyle=");
        String.append(this.navigationTextStyle);
        String.append(", closeButtonBackgroundColor=");
        PackedStyleValues.y(this.closeButtonBackgroundColor, String, ", closeButtonContentColor=");
        // The last color is converted by the helper and then appended; the earlier colors are
        // appended through PackedStyleValues.y.
        String.append((Object)PackedStyleValues.colorString(this.closeButtonContentColor));
        String.append(')');
        return String.toString();
    }
}
