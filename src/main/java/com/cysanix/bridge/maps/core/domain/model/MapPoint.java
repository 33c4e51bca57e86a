package com.cysanix.bridge.maps.core.domain.model;

/**
 * A located point on a map, with its content and type.
 */
public interface MapPoint {
    MapPointContent getContent();

    String getId();

    double getLatitude();

    double getLongitude();

    String getName();

    MapContentItem getType();
}
