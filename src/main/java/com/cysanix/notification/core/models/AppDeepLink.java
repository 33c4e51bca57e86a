/*
 * An app deep link as DeepLink.parse builds it: the full link text, the key from the link's host,
 * and a value from the path after its leading slash, or null when there is none. It is Parcelable:
 * writeToParcel writes the three strings in a fixed order, and its CREATOR is built with 0,
 * whereas WebDeepLink's uses 1.
 */
package com.cysanix.notification.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class AppDeepLink extends DeepLink {

    /**
     * The argument 0 sets this creator apart from WebDeepLink's, which is built with 1.
     */
    public static final Parcelable.Creator<AppDeepLink> CREATOR = new DeepLinkCreator(0);
    public final String string;

    public final String key;

    public final String value;

    @Override
    public final String getString() {
        return this.string;
    }

    public AppDeepLink(String string, String key, String value) {
        super();
        this.string = string;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof AppDeepLink)) {
            return false;
        } else {
            AppDeepLink link = (AppDeepLink)other;
            return Preconditions.areEqual(this.string, link.string) && Preconditions.areEqual(this.key, link.key) && Preconditions.areEqual(this.value, link.value);
        }
    }

    @Override
    public final int hashCode() {
        // string and key must be non-null here, which parse guarantees. value may be null and then
        // adds 0.
        int result = this.string.hashCode() * 31;
        result = (result + this.key.hashCode()) * 31;
        String value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppDeepLink(string=").append(this.string).append(", key=")
                .append(this.key).append(", value=").append(this.value).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The reading side must take the strings in this same order: string, key, value.
        // Reordering the writes would swap fields when the link is restored.
        out.writeString(this.string);
        out.writeString(this.key);
        out.writeString(this.value);
    }
}
