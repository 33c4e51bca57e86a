/*
 * Lets fixture, team and alert tags be handled alike through four read-only properties.
 */
package com.cysanix.notification.tags.core.domain.models

/**
 * Common view of a notification tag: name, expiry, kind of tag and raw value.
 */
interface NotificationTag {
    val expiry: String?
    val name: String
    val type: TagType
    val value: Any
}
