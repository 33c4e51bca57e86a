/*
 * Pairs a point type with a flag saying whether it is selected. ViewState scans a list of these to
 * decide which points are visible. Both fields feed equals and hashCode, so the same type in its
 * two states gives two unequal values.
 */
package uk.co.taldavo.thehundred.features.maps;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class SelectableMapPointTypeItem {
    public final boolean isSelected;
    public final MapPointTypeItem mapPointTypeItem;

    public SelectableMapPointTypeItem(MapPointTypeItem mapPointTypeItem, boolean isSelected) {
        Preconditions.checkNotNullParam(mapPointTypeItem, "mapPointTypeItem");
        this.mapPointTypeItem = mapPointTypeItem;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectableMapPointTypeItem)) {
            return false;
        }
        SelectableMapPointTypeItem selectableMapPointTypeItem = (SelectableMapPointTypeItem) object;
        if (!Preconditions.areEqual(this.mapPointTypeItem, selectableMapPointTypeItem.mapPointTypeItem)) {
            return false;
        }
        if (this.isSelected != selectableMapPointTypeItem.isSelected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the type's hash, plus 1 when selected or 0 when not. For example, a
        // type hash of 10 gives 311 when selected and 310 when not.
        int hashCode = this.mapPointTypeItem.hashCode() * 31;
        int selected = this.isSelected ? 1 : 0;
        return hashCode + selected;
    }

    public final String toString() {
        return "SelectableMapPointTypeItem(mapPointTypeItem=" + this.mapPointTypeItem + ", isSelected=" + this.isSelected + ")";
    }
}
