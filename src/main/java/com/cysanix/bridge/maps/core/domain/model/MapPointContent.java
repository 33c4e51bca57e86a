package com.cysanix.bridge.maps.core.domain.model;

/**
 * Content attached to a map point.
 */
public interface MapPointContent {
    String getId();

    String getTitle();
}
