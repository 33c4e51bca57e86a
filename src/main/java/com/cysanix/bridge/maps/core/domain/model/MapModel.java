package com.cysanix.bridge.maps.core.domain.model;

/**
 * A map with an id, a name and an image overlay.
 */
public interface MapModel {
    String getId();

    String getName();

    MapOverlay getOverlay();
}
