/*
 * A web deep link: the full link text plus a list of strings carried with it. Equality and hashing
 * use both fields. When parcelled it writes the text and then the list, and its CREATOR is built
 * with 1, whereas AppDeepLink's uses 0.
 */
package com.cysanix.notification.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class WebDeepLink extends DeepLink {
    public static final Parcelable.Creator<WebDeepLink> CREATOR = new DeepLinkCreator(1);
    public final String string;
    public final List data;

    @Override
    public final String getString() {
        return this.string;
    }

    /**
     * The caller's list is stored itself, so later changes to it show in this link's equality,
     * hash and parcel.
     */
    public WebDeepLink(String string, ArrayList data) {
        super();
        this.string = string;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof WebDeepLink)) {
            return false;
        } else {
            WebDeepLink link = (WebDeepLink)other;
            return Preconditions.areEqual(this.string, link.string) && Preconditions.areEqual(this.data, link.data);
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so string and data must be non-null for hashing.
        int result = this.string.hashCode() * 31;
        return this.data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WebDeepLink(string=" + this.string + ", data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.string);
        // writeStringList writes elements as strings, so the raw list must hold only String
        // values, and a reader must take the text before the list.
        out.writeStringList(this.data);
    }
}
