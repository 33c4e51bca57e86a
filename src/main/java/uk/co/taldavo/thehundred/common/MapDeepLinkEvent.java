/*
 * An Event3 naming a map by mapId. equals and hashCode both depend only on mapId, so events with
 * the same id are equal.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MapDeepLinkEvent extends Event3 {
    public final String mapId;

    public MapDeepLinkEvent(String mapId) {
        super();
        this.mapId = mapId;
    }

    @Override
    public String toString() {
        return "MapDeepLinkEvent(mapId=" + this.mapId + ")";
    }

    @Override
    public int hashCode() {
        return this.mapId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be a MapDeepLinkEvent
        // with an equal mapId.
        if (this != other) {
            if (other instanceof MapDeepLinkEvent) {
                MapDeepLinkEvent that = (MapDeepLinkEvent) other;
                if (Preconditions.areEqual(this.mapId, that.mapId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
