package com.cysanix.bridge.maps.core.domain.model;

/**
 * A content item; the order may be null.
 */
public interface MapContentItem {
    String getId();

    String getImageUrl();

    Integer getOrder();

    String getText();
}
