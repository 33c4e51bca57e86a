/*
 * Parcelable value for one gallery image, carried inside a GalleryItem through an intent and
 * turned into an image block by GalleryActivity. Only id is required; the URLs, title, caption,
 * link and deep link may each be null. Equality, hashing and parceling all cover the seven strings
 * in the same order.
 */
package com.cysanix.bridge.ui.compose.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class GalleryImage implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; it must read the seven strings in the order writeToParcel
     * writes them.
     */
    public static final android.os.Parcelable.Creator<GalleryImage> CREATOR = new GalleryImageCreator();
    public final String id;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String title;
    public final String caption;
    public final String link;
    public final String deepLink;


    public GalleryImage(String id, String imageUrl, String thumbnailUrl, String title, String caption, String link, String deepLink) {
        // id is the one required field; every other string is stored as given, null included.
        Preconditions.checkNotNull(id, "id");
        this.id = id;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.caption = caption;
        this.link = link;
        this.deepLink = deepLink;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all seven strings in declaration order, stopping at the first difference, so two
     * images with the same id but different captions are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalleryImage)) {
            return false;
        }
        GalleryImage other = (GalleryImage) o;
        String otherId = other.id;
        if (!Preconditions.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.caption, other.caption)) {
            return false;
        }
        if (!Preconditions.areEqual(this.link, other.link)) {
            return false;
        }
        if (!Preconditions.areEqual(this.deepLink, other.deepLink)) {
            return false;
        }
        return true;
    }

    /**
     * Null optional fields add 0, so with all six null the result is id.hashCode() times 31 to the
     * sixth power, wrapping on int overflow; id is dereferenced without a check and relies on the
     * constructor's guard.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        String str = this.imageUrl;
        int hash1 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str1 = this.thumbnailUrl;
        int hash2 = (hash1 + (str1 == null ? 0 : str1.hashCode())) * 31;
        String str2 = this.title;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.caption;
        int hash4 = (hash3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.link;
        int hash5 = (hash4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.deepLink;
        return hash5 + (str5 != null ? str5.hashCode() : 0);
    }

    /**
     * Output starts with Image( and prints null for absent fields.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Image(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", deepLink=");
        return sb.append(this.deepLink).append(')').toString();
    }

    /**
     * Writes the strings in declaration order with no marker of its own; Parcel.writeString keeps
     * nulls, so absent fields come back as null when read.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkNotNull(out, "out");
        out.writeString(this.id);
        out.writeString(this.imageUrl);
        out.writeString(this.thumbnailUrl);
        out.writeString(this.title);
        out.writeString(this.caption);
        out.writeString(this.link);
        out.writeString(this.deepLink);
    }
}
