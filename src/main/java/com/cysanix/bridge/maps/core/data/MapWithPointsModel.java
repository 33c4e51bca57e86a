/*
 * Pairs one map with its list of points and gives the pair value semantics. equals, hashCode and
 * toString all read both fields, so two instances with equal maps and equal point lists compare
 * equal and hash alike.
 */
package com.cysanix.bridge.maps.core.data;

import com.cysanix.bridge.maps.core.domain.model.MapModel;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

public final class MapWithPointsModel {
    public final MapModel map;
    public final List points;

    public MapWithPointsModel(MapModel map, List points) {
        Preconditions.checkNotNullParameter(map, "map");
        Preconditions.checkNotNullParameter(points, "points");
        this.map = map;
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapWithPointsModel)) {
            return false;
        }
        MapWithPointsModel mapWithPointsModel = (MapWithPointsModel) obj;
        if (!Preconditions.areEqual(this.map, mapWithPointsModel.map)) {
            return false;
        }
        // The points are compared only once the maps have matched.
        return Preconditions.areEqual(this.points, mapWithPointsModel.points);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as map.hashCode() * 31 + points.hashCode(). For example, hashes
        // of 2 and 5 give 67.
        int result = this.map.hashCode() * 31;
        List list = this.points;
        return result + list.hashCode();
    }

    @Override
    public final String toString() {
        return "MapWithPointsModel(map=" + this.map + ", points=" + this.points + ")";
    }
}
