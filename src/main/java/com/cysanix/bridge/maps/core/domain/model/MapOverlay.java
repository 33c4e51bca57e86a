package com.cysanix.bridge.maps.core.domain.model;

/**
 * Placement of an overlay image: position, rotation, width and zoom.
 */
public interface MapOverlay {
    String getImageUrl();

    double getLatitude();

    double getLongitude();

    int getRotation();

    int getWidth();

    float getZoom();
}
