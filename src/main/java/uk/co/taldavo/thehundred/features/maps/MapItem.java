/*
 * Value type for a map, made of an id, a name and an optional overlay. Equality, hashing and the
 * text form are all built from these three fields, so two maps with the same values compare equal.
 */
package uk.co.taldavo.thehundred.features.maps;


import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MapItem {
    public final String id;
    public final String name;
    public final MapOverlayItem overlay;

    /**
     * Only id and name go through the not-null check, so the overlay may be null, and hashCode
     * then counts it as 0.
     */
    public MapItem(String id, String name, MapOverlayItem mapOverlayItem) {
        Preconditions.checkNotNullParam(id, "id");
        Preconditions.checkNotNullParam(name, "name");
        this.id = id;
        this.name = name;
        this.overlay = mapOverlayItem;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapItem)) {
            return false;
        }
        MapItem mapItem = (MapItem) object;
        if (!Preconditions.areEqual(this.id, mapItem.id)) {
            return false;
        }
        if (!Preconditions.areEqual(this.name, mapItem.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.overlay, mapItem.overlay)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as ((31*id + name) * 31) + overlay hash, and int overflow wraps. The
        // field order matters, so swapping id and name changes the result.
        int hashCode = (this.name.hashCode() + this.id.hashCode() * 31) * 31;
        MapOverlayItem mapOverlayItem = this.overlay;
        return hashCode + (mapOverlayItem == null ? 0 : mapOverlayItem.hashCode());
    }

    public final String toString() {
        return "MapItem(id=" + this.id + ", name=" + this.name + ", overlay=" + this.overlay + ")";
    }
}
