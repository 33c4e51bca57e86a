/*
 * Navigation event naming a map by an id that is null-checked in the constructor; equality and
 * hash come from that id alone.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MapEvent extends NavigationEvent {
    public final String id;

    public MapEvent(String id) {
        Preconditions.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public String toString() {
        return "MapEvent(id=" + this.id + ")";
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the object must be a MapEvent with an
        // equal id.
        if (this != other) {
            if (other instanceof MapEvent) {
                MapEvent that = (MapEvent)other;
                if (Preconditions.areEqual(this.id, that.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
