package com.cysanix.media.core.domain;

/**
 * Marker interface for media types.
 */
public interface MediaMarker {

}
