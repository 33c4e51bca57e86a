/*
 * One shared INSTANCE stands for this tag kind; with no equals override, instances compare by
 * identity.
 */
package com.cysanix.notification.tags.core.domain.models;

public final class NoTagType extends TagType {
    public static final NoTagType INSTANCE = new NoTagType();
}
