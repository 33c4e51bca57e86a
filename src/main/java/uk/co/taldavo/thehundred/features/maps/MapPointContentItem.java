/*
 * Value type for the content attached to a map point, made of an id and a title, both of which
 * must be non-null. Equality, hashing and the text form all use both fields.
 */
package uk.co.taldavo.thehundred.features.maps;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MapPointContentItem {
    public final String id;
    public final String title;

    public MapPointContentItem(String id, String title) {
        Preconditions.checkNotNullParam(id, "id");
        Preconditions.checkNotNullParam(title, "title");
        this.id = id;
        this.title = title;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapPointContentItem)) {
            return false;
        }
        MapPointContentItem mapPointContentItem = (MapPointContentItem) object;
        if (!Preconditions.areEqual(this.id, mapPointContentItem.id)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, mapPointContentItem.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31*id + title. For example, id "a" (hash 97) and title "b" (hash 98) give
        // 97*31 + 98 = 3105.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "MapPointContentItem(id=" + this.id + ", title=" + this.title + ")";
    }
}
