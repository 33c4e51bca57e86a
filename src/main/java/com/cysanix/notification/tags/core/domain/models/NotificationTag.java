package com.cysanix.notification.tags.core.domain.models;

/**
 * Common view of a notification tag: name, expiry, kind of tag and raw value.
 */
public interface NotificationTag {
    String getExpiry();
    String getName();
    TagType getType();
    Object getValue();
}
