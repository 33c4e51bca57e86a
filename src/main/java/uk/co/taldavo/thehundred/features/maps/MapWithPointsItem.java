/*
 * Pairs a map with its points and, once at construction, sets a centre as the plain average of the
 * points' latitudes and longitudes. The list is stored by reference, and the centre is never
 * recomputed, so later edits to that list leave the centre out of date. equals and hashCode use
 * only map and points.
 */
package uk.co.taldavo.thehundred.features.maps;

import com.google.android.gms.maps.model.LatLng;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MapWithPointsItem {
    public final MapItem map;
    public final List<MapPointItem> points;
    public final LatLng center;

    public MapWithPointsItem(MapItem map, ArrayList<MapPointItem> points) {
        this.map = map;
        this.points = points;
        // Sized to the number of points, because an ArrayList is a collection and the default of
        // 10 therefore does not apply.
        ArrayList<LatLng> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (MapPointItem point : points) {
            arrayList.add(point.coordinates);
        }
        int size = arrayList.size();
        double latitude = 0.0d;
        double longitude = 0.0d;
        for (LatLng latLng : arrayList) {
            latitude += latLng.latitude;
            longitude += latLng.longitude;
        }
        // The centre is the mean of all point coordinates
        double count;
        // Assigning the int size to a double makes the division floating point. For example,
        // points at (10, 20) and (20, 40) sum to (30, 60), and with a count of 2 they give a
        // centre of (15, 30).
        this.center = new LatLng(latitude / (count = size), longitude / count);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapWithPointsItem)) {
            return false;
        }
        MapWithPointsItem mapWithPointsItem = (MapWithPointsItem) object;
        if (!Preconditions.areEqual(this.map, mapWithPointsItem.map)) {
            return false;
        }
        if (!Preconditions.areEqual(this.points, mapWithPointsItem.points)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.points.hashCode() + (this.map.hashCode() * 31);
    }

    public final String toString() {
        return "MapWithPointsItem(map=" + this.map + ", points=" + this.points + ")";
    }
}
