/*
 * Value type for one point on a map, made of an id, a name, coordinates, a type and optional
 * content. equals compares all five fields and hashCode folds them in the same order, so points
 * compare by value in lists. ViewState uses the type's id to decide whether the point is shown.
 * MapWithPointsItem averages the coordinates to find its centre.
 */
package uk.co.taldavo.thehundred.features.maps;


import com.google.android.gms.maps.model.LatLng;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MapPointItem {
    public final LatLng coordinates;
    public final MapPointContentItem content;
    public final String id;
    public final String name;
    public final MapPointTypeItem type;

    /**
     * Only id and name go through the not-null check. Content may be null, and hashCode maps that
     * case to 0.
     */
    public MapPointItem(String id, String name, LatLng latLng, MapPointTypeItem mapPointTypeItem, MapPointContentItem mapPointContentItem) {
        Preconditions.checkNotNullParam(id, "id");
        Preconditions.checkNotNullParam(name, "name");
        this.id = id;
        this.name = name;
        this.coordinates = latLng;
        this.type = mapPointTypeItem;
        this.content = mapPointContentItem;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapPointItem)) {
            return false;
        }
        MapPointItem mapPointItem = (MapPointItem) object;
        if (!Preconditions.areEqual(this.id, mapPointItem.id)) {
            return false;
        }
        if (!Preconditions.areEqual(this.name, mapPointItem.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.coordinates, mapPointItem.coordinates)) {
            return false;
        }
        if (!Preconditions.areEqual(this.type, mapPointItem.type)) {
            return false;
        }
        if (!Preconditions.areEqual(this.content, mapPointItem.content)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int nameHash = (this.name.hashCode() + this.id.hashCode() * 31) * 31;
        // Continues the multiply-by-31 chain from id and name through coordinates and then type.
        // Content is added last, with no final multiply.
        int hashCode = (((this.coordinates.hashCode() + nameHash) * 31) + this.type.hashCode()) * 31;
        MapPointContentItem mapPointContentItem = this.content;
        return hashCode + (mapPointContentItem == null ? 0 : mapPointContentItem.hashCode());
    }

    public final String toString() {
        return "MapPointItem(id=" + this.id + ", name=" + this.name + ", coordinates=" + this.coordinates + ", type=" + this.type + ", content=" + this.content + ")";
    }
}
