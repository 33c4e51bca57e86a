/*
 * Screen state for the map, made of a possibly null resource whose data is a MapWithPointsItem and
 * the list of point types with their selection flags. The constructor derives visiblePoints once
 * by filtering the map's points against that list, keeping their original order. equals and
 * hashCode use only the two inputs, because visiblePoints follows from them.
 */
package uk.co.taldavo.thehundred.features.maps;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ViewState {
    public final Resource mapWithPoints;
    public final List<SelectableMapPointTypeItem> selectedMapPointTypes;
    public final ArrayList<MapPointItem> visiblePoints;

    public ViewState(Resource resource, List<SelectableMapPointTypeItem> selectedMapPointTypes) {
        Preconditions.checkNotNullParam(selectedMapPointTypes, "selectedMapPointTypes");
        this.mapWithPoints = resource;
        this.selectedMapPointTypes = selectedMapPointTypes;
        MapWithPointsItem data;
        List mapPoints;
        // A null resource and a resource with null data both lead to an empty point list, so
        // visiblePoints is an empty list rather than null.
        if (resource != null && (data = (MapWithPointsItem) resource.data) != null) {
            mapPoints = data.points;
        } else {
            mapPoints = null;
        }
        Iterable iterable = (Iterable) (mapPoints == null ? EmptyList.INSTANCE : mapPoints);
        ArrayList<MapPointItem> arrayList = new ArrayList<>();
        for (Object next : iterable) {
            MapPointItem mapPointItem = (MapPointItem) next;
            // A point is visible when its type is among the selected types
            boolean selected = false;
            // Scans the whole type list for each point. A point is hidden when its type is missing
            // from the list or appears only with isSelected false. For example, with type A
            // selected and type B not, points of types A, B and C keep only the A point.
            for (SelectableMapPointTypeItem selectableItem : this.selectedMapPointTypes) {
                if (Preconditions.areEqual(selectableItem.mapPointTypeItem.id, mapPointItem.type.id) && selectableItem.isSelected) {
                    selected = true;
                    break;
                }
            }
            if (selected) {
                arrayList.add(mapPointItem);
            }
        }
        // Computed only here, so showing a different selection requires building a new ViewState.
        this.visiblePoints = arrayList;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) object;
        if (!Preconditions.areEqual(this.mapWithPoints, viewState.mapWithPoints)) {
            return false;
        }
        if (!Preconditions.areEqual(this.selectedMapPointTypes, viewState.selectedMapPointTypes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Resource resource = this.mapWithPoints;
        return this.selectedMapPointTypes.hashCode() + ((resource == null ? 0 : resource.hashCode()) * 31);
    }

    public final String toString() {
        return "ViewState(mapWithPoints=" + this.mapWithPoints + ", selectedMapPointTypes=" + this.selectedMapPointTypes + ")";
    }
}
