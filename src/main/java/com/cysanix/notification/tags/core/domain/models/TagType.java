/*
 * Abstract base with no members; the tag kinds here extend it so they share one type.
 */
package com.cysanix.notification.tags.core.domain.models;

public abstract class TagType {
}
