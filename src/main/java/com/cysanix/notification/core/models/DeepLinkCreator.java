/*
 * One creator class serves two deep-link types, picked by the kind given at construction. Both
 * createFromParcel and newArray branch on it, so a kind-0 creator must meet only AppDeepLink
 * parcels, and a creator of any other kind only WebDeepLink parcels.
 */
package com.cysanix.notification.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds deep links from a parcel: kind 0 an AppDeepLink, any other kind a WebDeepLink. Fields
 * are read in the order the links' writeToParcel wrote them.
 */
public final class DeepLinkCreator implements Parcelable.Creator {
    public final int kind;

    public DeepLinkCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 0) {
            return new AppDeepLink(parcel.readString(), parcel.readString(), parcel.readString());
        }
        return new WebDeepLink(parcel.readString(), parcel.createStringArrayList());
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 0) {
            return new AppDeepLink[size];
        }
        return new WebDeepLink[size];
    }
}
