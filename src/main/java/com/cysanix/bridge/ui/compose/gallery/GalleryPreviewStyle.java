package com.cysanix.bridge.ui.compose.gallery;

import androidx.compose.foundation.text.f1;
import androidx.compose.ui.graphics.g0;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Preview screen styling. The long fields hold packed colors, so they are compared and printed
 * through the color helpers rather than as raw numbers.
 */
public final class GalleryPreviewStyle {
    public final long backgroundColor;
    public final z titleTextStyle;
    public final kotlin.jvm.functions.k titleTextTransform;
    public final long cardColor;
    public final g0 cardShape;
    public final z descriptionTextStyle;
    public final long buttonIconTint;
    public final z navigationTextStyle;
    public final long closeButtonBackgroundColor;
    public final long closeButtonContentColor;

    public GalleryPreviewStyle(long backgroundColor, z titleTextStyle, kotlin.jvm.functions.k titleTextTransform, long cardColor, g0 cardShape, z descriptionTextStyle, long buttonIconTint, z navigationTextStyle, long closeButtonBackgroundColor, final long closeButtonContentColor) {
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
        // Colors use the color equality helper, and hashCode hashes the same long value, so the
        // two stay consistent.
        if (!q.c(this.backgroundColor, otherBackgroundColor)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextStyle, other.titleTextStyle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.titleTextTransform, other.titleTextTransform)) {
            return false;
        }
        if (!q.c(this.cardColor, other.cardColor)) {
            return false;
        }
        if (!Preconditions.areEqual(this.cardShape, other.cardShape)) {
            return false;
        }
        if (!Preconditions.areEqual(this.descriptionTextStyle, other.descriptionTextStyle)) {
            return false;
        }
        if (!q.c(this.buttonIconTint, other.buttonIconTint)) {
            return false;
        }
        if (!Preconditions.areEqual(this.navigationTextStyle, other.navigationTextStyle)) {
            return false;
        }
        if (!q.c(this.closeButtonBackgroundColor, other.closeButtonBackgroundColor)) {
            return false;
        }
        if (!q.c(this.closeButtonContentColor, other.closeButtonContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This value is read but never used in the hash.
        int graphicsHash = q.h;
        // Hash order follows field declaration order; each step multiplies the running total by
        // 31. For example, two fields a and b give (a*31)+b.
        int hash = Long.hashCode(this.backgroundColor) * 31;
        int hash1 = f1.f(this.titleTextStyle, hash, 31);
        int hash2 = (this.titleTextTransform.hashCode() + hash1) * 31;
        int hash3 = android.support.v4.media.a.d(this.cardColor, hash2, 31);
        int hash4 = (this.cardShape.hashCode() + hash3) * 31;
        int hash5 = f1.f(this.descriptionTextStyle, hash4, 31);
        int hash6 = android.support.v4.media.a.d(this.buttonIconTint, hash5, 31);
        int hash7 = f1.f(this.navigationTextStyle, hash6, 31);
        int hash8 = android.support.v4.media.a.d(this.closeButtonBackgroundColor, hash7, 31);
        return Long.hashCode(this.closeButtonContentColor) + hash8;
    }

    @Override
    public final String toString() {
        final StringBuilder String = new StringBuilder();
        String.append("BridgeGalleryPreviewStyle(backgroundColor=");
        android.support.v4.media.a.y(this.backgroundColor, String, ", titleTextStyle=");
        String.append(this.titleTextStyle);
        String.append(", titleTextTransform=");
        String.append(this.titleTextTransform);
        String.append(", cardColor=");
        android.support.v4.media.a.y(this.cardColor, String, ", cardShape=");
        String.append(this.cardShape);
        String.append(", descriptionTextStyle=");
        String.append(this.descriptionTextStyle);
        String.append(", buttonIconTint=");
        android.support.v4.media.a.y(this.buttonIconTint, String, ", navigationTextStyle=");
        String.append(this.navigationTextStyle);
        String.append(", closeButtonBackgroundColor=");
        android.support.v4.media.a.y(this.closeButtonBackgroundColor, String, ", closeButtonContentColor=");
        // The last color is converted by the helper and then appended; the earlier colors are
        // appended through a.y.
        String.append((Object)q.i(this.closeButtonContentColor));
        String.append(')');
        return String.toString();
    }
}
