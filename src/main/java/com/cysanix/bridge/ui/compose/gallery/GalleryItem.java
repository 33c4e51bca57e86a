/*
 * Parcelable value for one gallery: its id, optional title, owning client id and a list of
 * GalleryImage, passed to GalleryActivity through an intent. The constructor requires id and
 * clientId. writeToParcel flattens the images inline after a count, so GalleryItemCreator must
 * mirror that layout exactly.
 */
package com.cysanix.bridge.ui.compose.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GalleryItem implements Parcelable {
    public static final android.os.Parcelable.Creator<GalleryItem> CREATOR = new GalleryItemCreator();
    public final String id;
    public final String title;
    public final String clientId;
    /**
     * Raw List whose elements are cast to GalleryImage when parceled; it is not null-checked, yet
     * hashCode and writeToParcel dereference it.
     */
    public final List images;

    public GalleryItem(String id, String title, String clientId, List images) {
        Preconditions.checkNotNull(id, "id");
        Preconditions.checkNotNull(clientId, "clientId");
        this.id = id;
        this.title = title;
        this.clientId = clientId;
        this.images = images;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalleryItem)) {
            return false;
        }
        GalleryItem other = (GalleryItem) o;
        String otherId = other.id;
        if (!Preconditions.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.clientId, other.clientId)) {
            return false;
        }
        // Uses the list's equals, which compares element by element, so the same images in a
        // different order make the items unequal.
        if (!Preconditions.areEqual(this.images, other.images)) {
            return false;
        }
        return true;
    }

    /**
     * A null title adds 0, while id and images are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        String str = this.title;
        int hash1 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        int hash2 = PackedStyleValues.g(this.clientId, hash1, 31);
        return this.images.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BridgeGalleryItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Layout is id, title, clientId, an int count, then each image's seven strings; two images
     * give three strings, one int and fourteen strings.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkNotNull(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.clientId);
        List images = this.images;
        out.writeInt(images.size());
        Iterator it = images.iterator();
        while (it.hasNext()) {
            ((GalleryImage) it.next()).writeToParcel(out, flags);
        }
    }
}
