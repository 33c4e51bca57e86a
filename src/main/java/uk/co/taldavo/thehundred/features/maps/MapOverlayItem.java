/*
 * Value type for an image laid over a map, made of its image URL, width, rotation, anchor
 * coordinates and zoom. equals compares all five fields, and hashCode folds them in the same
 * order, so equal overlays always hash alike.
 */
package uk.co.taldavo.thehundred.features.maps;

import com.google.android.gms.maps.model.LatLng;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MapOverlayItem {
    public final LatLng coordinates;
    public final float zoom;
    public final int rotation;
    public final int width;
    public final String imageUrl;

    /**
     * The parameters come in a different order from the fields (imageUrl, width, rotation,
     * coordinates, zoom), so callers must match this order. Only imageUrl goes through the
     * not-null check.
     */
    public MapOverlayItem(String imageUrl, int width, int rotation, LatLng coordinates, float zoom) {
        Preconditions.checkNotNullParam(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
        this.width = width;
        this.rotation = rotation;
        this.coordinates = coordinates;
        this.zoom = zoom;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapOverlayItem)) {
            return false;
        }
        MapOverlayItem mapOverlayItem = (MapOverlayItem) object;
        if (!Preconditions.areEqual(this.imageUrl, mapOverlayItem.imageUrl)) {
            return false;
        }
        if (this.width != mapOverlayItem.width) {
            return false;
        }
        if (this.rotation != mapOverlayItem.rotation) {
            return false;
        }
        if (!Preconditions.areEqual(this.coordinates, mapOverlayItem.coordinates)) {
            return false;
        }
        // Float.compare is used here rather than ==, so two NaN zooms count as equal while 0.0 and
        // -0.0 do not. This matches Float.hashCode below.
        if (Float.compare(this.zoom, mapOverlayItem.zoom) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is added to the running total, which is then multiplied by 31. This gives
        // imageUrl*31^4 + width*31^3 + rotation*31^2 + coordinates*31 + zoom, modulo int overflow.
        int hashCode = this.imageUrl.hashCode() * 31;
        int widthHash = (Integer.hashCode(this.width) + hashCode) * 31;
        int rotationHash = (Integer.hashCode(this.rotation) + widthHash) * 31;
        int coordinatesHash = (this.coordinates.hashCode() + rotationHash) * 31;
        return Float.hashCode(this.zoom) + coordinatesHash;
    }

    public final String toString() {
        return "MapOverlayItem(imageUrl=" + this.imageUrl + ", width=" + this.width + ", rotation=" + this.rotation + ", coordinates=" + this.coordinates + ", zoom=" + this.zoom + ")";
    }
}
